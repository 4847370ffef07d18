/*
 * Interface that supplies extra parameters as a map from string keys to string values.
 */
package com.kf.universal.base.config.params;

import java.util.HashMap;

public interface PayStringParams {
    /**
     * 其它的参数
     */
    HashMap<String, String> getParams();
}
