package com.didi.sdk.business.api;

/** The driver-info service's types. */
public interface DriverInfoServiceProvider {
    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
