package com.didi.sdk.business.core.assistantwindow.api;

import android.app.Activity;

/** The assistant window's business types. */
public interface AssistantWindowBusinessServiceProvider {
    /** The answer to the floating-window permission check. */
    interface PermissionCheckCallback {
        void onGranted(Activity activity);

        void onDenied(Activity activity);
    }
}
