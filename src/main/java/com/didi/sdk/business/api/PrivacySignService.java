/*
 * Turns a driver's answer to a privacy agreement into a POST to the privacy/sign path and reports
 * the outcome through the show callback. sign maps each SignParams field to a snake_case request
 * parameter and sends the request through the shared NetRequestManager. It calls onSignSucceed
 * when a response arrives and onSignFailed on an error. onDialogShown and onRefused are not called
 * here.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

/** Sends a privacy-agreement signing to the driver API host and tells the callback how it ended. */
public class PrivacySignService {
    public static final String SIGN_PATH = "privacy/sign";
    private static final PrivacySignService INSTANCE = new PrivacySignService();

    public static PrivacySignService getInstance() {
        return INSTANCE;
    }

    public void sign(PrivacyProtocolServiceProvider.SignParams params,
            PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback callback) {
        // params must not be null, because its fields are read directly. isAgree is sent as 1 or 0
        // instead of a boolean. The request is marked with ThreadType.MAIN.
        NetRequest request = new NetRequest.Builder().setPath(SIGN_PATH).setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .addParam("is_agree", params.isAgree ? 1 : 0)
                .addParam("protocol_id", params.protocolId)
                .addParam("protocol_name", params.protocolName)
                .addParam("protocol_image_url", params.protocolImageUrl)
                .addParam("protocol_title", params.protocolTitle)
                .addParam("protocol_url", params.protocolUrl)
                .addParam("agreement_id", params.agreementId)
                .addParam("sign_token", params.signToken)
                .addParam("sign_key", params.signKey)
                .build();
        NetRequestManager.getInstance().send(request, new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse response) {
                // Any response that arrives counts as success; the response body is not looked at.
                callback.onSignSucceed();
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse error) {
                // Reached when the request manager reports an error. The callback only learns that
                // signing failed, not why.
                callback.onSignFailed();
            }
        });
    }
}
