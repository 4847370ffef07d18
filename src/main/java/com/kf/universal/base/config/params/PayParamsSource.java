/*
 * Interface through which the business side supplies a parameter map and a sub-channel string,
 * each built from a Context.
 */
package com.kf.universal.base.config.params;

import android.content.Context;

import java.util.HashMap;

public interface PayParamsSource {
    /**
     * 提供业务层的参数
     */
    HashMap<String, Object> getParams(Context appContext);

    /**
     * 业务方提供的子通道
     */
    String getChannel(Context appContext);
}
