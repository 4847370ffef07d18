package com.didi.sdk.business.view.toast;

import com.didi.sdk.business.api.ToastHelper;

/** Another name for the app's toasts; see ToastHelper. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(int resId) {
        ToastHelper.getInstance().showToast(resId);
    }
}
