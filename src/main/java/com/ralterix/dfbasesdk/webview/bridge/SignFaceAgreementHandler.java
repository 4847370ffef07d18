/*
 * Handles the signFaceAgreement bridge action by posting three events on EventBus; on release it
 * posts a SignFaceAgreementEvent with no argument unless the va flag is set.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.event.SignFaceAgreementEvent;
import com.ralterix.dfbasesdk.utils.EventBus;
import com.ralterix.dfbasesdk.webview.BridgeMessage;
import com.ralterix.dfbasesdk.webview.SignFaceCompleteEvent;

import org.json.JSONObject;

public class SignFaceAgreementHandler implements BridgeHandler {

    private final boolean vaFlag;

    SignFaceAgreementHandler(boolean vaFlag) {
        this.vaFlag = vaFlag;
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        boolean handled = false;
        // A switch on a String throws NullPointerException when action is null.
        switch (action) {
            case "signFaceAgreement":
                // optInt gives 0 when "agree" is absent or not a number, so a missing value is
                // posted as 0.
                int agree = params.optInt("agree");
                // Events go out in this order: the raw message, the agreement result, then
                // completion.
                EventBus.post(new BridgeMessage(action)
                        .put("agree", agree)
                        .build());
                EventBus.post(new SignFaceAgreementEvent(agree));
                EventBus.post(new SignFaceCompleteEvent());
                handled = true;
                break;
            default:
                break;
        }
        return handled;
    }

    @Override
    public void release() {
        if (!vaFlag) {
            EventBus.post(new SignFaceAgreementEvent());
        }
    }
}
