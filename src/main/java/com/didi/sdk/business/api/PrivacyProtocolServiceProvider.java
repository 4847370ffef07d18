package com.didi.sdk.business.api;

/** The privacy-protocol signing service's types. */
public interface PrivacyProtocolServiceProvider {
    /** What a signing sends: the driver's choice and the agreement and protocol it is about. */
    class SignParams {
        public boolean isAgree;
        public String protocolId;
        public String protocolName;
        public String protocolImageUrl;
        public String protocolTitle;
        public String protocolUrl;
        public String agreementId;
        public String signToken;
        public String signKey;
    }

    interface PrivacyProtocolShowCallback {
        void onDialogShown();

        void onSignSucceed();

        void onSignFailed();

        void onRefused();
    }
}
