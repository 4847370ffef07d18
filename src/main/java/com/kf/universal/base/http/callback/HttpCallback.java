/*
 * Turns the outcome of one RPC call into a PayServiceCallback result. A response with errno 0 has
 * its data parsed by JsonUtil into the requested type and passed to onSuccess. A nonzero errno, a
 * parse that yields null, an exception during handling, or an IOException from the transport all
 * end in onFail. Transport and handling failures report code -1 with the shared network-failure
 * string, while server errors pass errno and errmsg through. The callback may be null, and then
 * results are only logged.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2 {
    private static final String TAG = "HttpCallback";
    private final Context context;
    private final PayServiceCallback<T> callback;
    /**
     * Label shown inside the brackets of every log line this class writes.
     */
    private String tag = "";
    private final Class<T> responseType;

    @Override
    public void onSuccess(Object resp) {
        handleResponse((BaseResponse)resp);
    }

    public HttpCallback(Context context, Class<T> responseType, PayServiceCallback<T> callback) {
        this.responseType = responseType;
        this.context = context;
        this.callback = callback;
    }

    public void handleResponse(BaseResponse baseResponse) {
        try {
            if (baseResponse.errno == 0) {

                JsonElement data = baseResponse.data;
                // A null data field is parsed as an empty JSON object, so parsing never gets a
                // null string.
                String json = "{}";
                if (data != null) {
                    json = data.toString();
                }

                LogUtil.d(TAG, "success [" + tag + "] : " + json);

                if (callback != null) {
                    T responseObject = JsonUtil.objectFromJson(json, responseType);
                    // A null parse result counts as a failure with code -1 instead of reaching
                    // onSuccess.
                    if (responseObject != null) {
                        callback.onSuccess(responseObject);
                    }
                    else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(TAG, "fail ["+ tag+"] : "+ baseResponse.errno + " - " + baseResponse.errmsg);

                if (callback != null) {
                    callback.onFail(new Error(baseResponse.errno, baseResponse.errmsg));
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException ex) {
        LogUtil.d(TAG, "fail [" + tag + "] : " + ex.getMessage());

        if (callback != null) {
            // The IOException message goes only to the log; the callback always sees code -1 and
            // the generic string.
            callback.onFail(new Error(-1, context.getString(R.string. universal_net_failed)));
        }
    }
}
