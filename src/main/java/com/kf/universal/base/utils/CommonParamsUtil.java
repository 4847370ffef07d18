package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.config.params.PayParamsSource;
import com.kf.universal.base.holder.CommonParamsHolder;

import java.util.HashMap;

/** The common params of every pay request, from the host's PayParamsSource. */
public class CommonParamsUtil {

    /** A fresh map of the source's params; empty while no source is set. */
    public static HashMap<String, Object> getCommonParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        PayParamsSource source = CommonParamsHolder.getSource();
        if (source != null && source.getParams(context) != null) {
            params.putAll(source.getParams(context));
        }
        return params;
    }

    public static Object getParam(Context context, String key) {
        return getCommonParams(context).get(key);
    }
}
