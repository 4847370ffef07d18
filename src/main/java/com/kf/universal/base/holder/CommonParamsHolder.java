/*
 * Keeps one process-wide PayParamsSource in a static field; PayService.setParamsSource fills it,
 * and getSource returns null until then.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.config.params.PayParamsSource;

public class CommonParamsHolder {
    private static PayParamsSource source;

    public static PayParamsSource getSource() {
        return source;
    }

    public static void setSource(PayParamsSource source) {
        CommonParamsHolder.source = source;
    }
}
