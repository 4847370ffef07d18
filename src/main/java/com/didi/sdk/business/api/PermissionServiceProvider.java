package com.didi.sdk.business.api;

/**
 * Permission requests: what a permission asks for and who handles its answer.
 */
public interface PermissionServiceProvider {

    interface Permission {
        /** The Android permissions asked for. */
        String[] getString();

        boolean checkOnPageStarted();

        String getDesc();

        boolean isCompulsive();

        int getRequestCode();

        /** The class that shows the rationale and handles the answer. */
        Class<?> getCheckerClz();

        int getScene();
    }

    interface RequestCallback {
        void onPermissionGranted(Permission permission);

        void onPermissionDenied(Permission permission);
    }

    /** The storage permission, per scene. */
    interface SdCardPermission {
        Permission getOnH5TakePic();

        Permission getOnScanQrCode();
    }
}
