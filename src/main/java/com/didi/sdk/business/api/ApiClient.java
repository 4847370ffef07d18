/*
 * Turns a RequestConfig into a NetRequest and sends it through the shared NetRequestManager. The
 * outcome is only written to BusinessLogger, and nothing is returned to the caller except the
 * value that send() gives back.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;

/** Sends a RequestConfig through the app's request layer and logs how it ended. */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Only config.baseUrl and config.path reach the request, and the result is passed back
     * untyped, exactly as NetRequestManager.send returns it.
     */
    public Object send(RequestConfig config) {
        NetRequest request = new NetRequest.Builder().setHost(config.baseUrl).setPath(config.path).build();
        return NetRequestManager.getInstance().send(request, new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse response) {
                BusinessLogger.getInstance().info("ApiClient", id + " ok");
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse error) {
                // The error object may be null, so the message logs as "null" instead of throwing
                // inside the callback.
                BusinessLogger.getInstance().e("ApiClient", id + " failed: " + (error == null ? null : error.errmsg));
            }
        });
    }
}
