/*
 * Holds one static PayCallback that PayService.setCallback sets; getCallback returns null before
 * any callback is set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.service.api.PayCallback;

public class PayCallbackHolder {
    private static PayCallback callback;

    public static PayCallback getCallback() {
        return callback;
    }

    public static void setCallback(PayCallback callback) {
        PayCallbackHolder.callback = callback;
    }
}
