/*
 * Configures the payment module through one cached instance that stores a params source and a
 * result callback in static holders. The given source is wrapped, so the stored source differs
 * from the argument and adds a token to each params map. Calling a setter again replaces the
 * earlier value.
 */
package com.kf.universal.base.service;

import android.content.Context;

import com.kf.universal.base.holder.CommonParamsHolder;
import com.kf.universal.base.holder.PayCallbackHolder;
import com.kf.universal.base.util.InstanceCache;
import com.kf.universal.base.service.api.PayCallback;
import com.kf.universal.base.config.params.PayParamsSource;

import java.util.HashMap;

public class PayService {
    private PayService() {
    }

    /**
     * The constructor is private, so instances come only from InstanceCache.
     */
    public static PayService getInstance() {
        return InstanceCache.getInstance(PayService.class);
    }

    // Wraps the given source so that the "token" entry is always present; the source may be null.
    public void setParamsSource(final PayParamsSource source) {
        CommonParamsHolder.setSource(new PayParamsSource() {

            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // The token takes the channel value, for example "" when the source is null.
                params.put("token", getChannel(context));

                HashMap<String, Object> sourceParams = source == null ? null : source.getParams(context);
                if (sourceParams != null) {
                    // putAll runs after the token put, so a token key in the source's map replaces
                    // the channel value.
                    params.putAll(sourceParams);
                }
                return params;
            }

            @Override
            public String getChannel(Context context) {
                // A null source gives an empty channel, and with it an empty token.
                return source == null ? "" : source.getChannel(context);
            }
        });
    }

    public void setCallback(PayCallback callback) {
        PayCallbackHolder.setCallback(callback);
    }
}
