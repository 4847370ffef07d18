/*
 * Requests the external-storage write permission for two scenes, saving an H5 image and scanning a
 * QR code, through one shared instance. Three overrides supply the steps of a request: showing an
 * explanation before asking, handling a grant and handling a denial. Both outcomes go first to
 * PermissionStatusManager under the same fixed value, then to the caller's callback if one was
 * given. A denial also shows a dialog whose confirm button leads to the system settings page.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.business.api.PermissionStatusManager
import com.didi.sdk.foundation.permission.PermissionDescriptions
import com.didi.sdk.foundation.permission.PermissionResources
import com.didi.sdk.foundation.permission.R

/**
 * 申请存储卡(SdCard)的权限
 */
class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {

    companion object {

        /**
         * 扫码场景
         */
        const val SCENE_SCAN_QR_CODE = 1

        /**
         * H5图片场景
         */
        const val SCENE_SAVE_IMAGE = 0

        /**
         * Built on the first get() call and reused afterwards, so every caller shares one object;
         * Kotlin's lazy is synchronized by default, so concurrent first calls still see a single
         * instance.
         */
        private val instance: SdCardPermission by lazy { SdCardPermission() }

        @JvmStatic
        fun get(): SdCardPermission = instance
    }

    /**
     * 展示权限申请说明
     *
     * @param activity activity
     */
    override fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
        showPermissionDesc(activity, PermissionDescriptions.sdCardRequestTitle(), PermissionDescriptions.sdCardRequestMessage())
    }

    override fun handlePermissionGranted(activity: FragmentActivity, listener: RequestCallback?, permission: Permission) {
        // The status manager is told before the listener, using the same value as the denied path.
        PermissionStatusManager.getInstance().onPermissionGranted(4, permission)
        if (listener != null) {
            listener.onPermissionGranted(permission)
        }
    }

    override fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
        PermissionStatusManager.getInstance().onPermissionDenied(4, permission)
        if (callback != null) {
            callback.onPermissionDenied(permission)
        }
        // Shown on every denial, after the callback has been told; the confirm listener opens
        // system settings for this permission and hands the same callback on.
        showSystemSettingsPageDialog(activity, PermissionDescriptions.sdCardDeniedTitle(),
                PermissionDescriptions.sdCardDeniedMessage(),
                PermissionResources.getString(R.string.not_open),
                confirmText = PermissionResources.getString(R.string.go_open),
                confirmListener = {
                    // 跳转系统设置界面
                    openSystemSettings(activity, permission, callback)
                })
    }

    /**
     * Each call returns a new object; both types ask for WRITE_EXTERNAL_STORAGE with request code
     * 5, so only getScene and isCompulsive tell them apart.
     */
    override fun getOnH5TakePic(): Permission = H5TakePicPermission()
    override fun getOnScanQrCode(): Permission = ScanQrCodePermission()

    private class H5TakePicPermission : Permission {
        override fun getString(): Array<String> {
            return arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }

        override fun getDesc(): String {
            return "存储"
        }

        // Not compulsive for image saving, unlike the scan scene.
        override fun isCompulsive(): Boolean {
            return false
        }

        override fun getRequestCode(): Int {
            return 5
        }

        // Names SdCardPermission as the class that checks this permission.
        override fun getCheckerClz(): Class<SdCardPermission> {
            return SdCardPermission::class.java
        }

        override fun getScene(): Int {
            return SCENE_SAVE_IMAGE
        }
    }

    private class ScanQrCodePermission : Permission {
        override fun getString(): Array<String> {
            return arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        override fun checkOnPageStarted(): Boolean {
            return false
        }

        override fun getDesc(): String {
            return "存储"
        }

        /**
         * The scan scene marks the request as compulsive.
         */
        override fun isCompulsive(): Boolean {
            return true
        }

        override fun getRequestCode(): Int {
            return 5
        }

        override fun getCheckerClz(): Class<SdCardPermission> {
            return SdCardPermission::class.java
        }

        override fun getScene(): Int {
            return SCENE_SCAN_QR_CODE
        }
    }

}
