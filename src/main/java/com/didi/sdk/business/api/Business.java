package com.didi.sdk.business.api;

/** The business layer's entry for toasts; they go through ToastHelper. */
public final class Business {
    private static final Business INSTANCE = new Business();

    private Business() {
    }

    public static Business instance() {
        return INSTANCE;
    }

    public void toast(int resId) {
        ToastHelper.getInstance().showToast(resId);
    }
}
