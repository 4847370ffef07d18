package com.didi.sdk.foundation.permission.model

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

/**
 * Base of a permission checker: the hooks for the rationale and the answer, and the dialogs they
 * show.
 */
abstract class AbsPermission {

    open fun performShowPermissionRequestDesc(activity: FragmentActivity, permission: Permission) {
    }

    open fun handlePermissionGranted(activity: FragmentActivity, listener: RequestCallback?, permission: Permission) {
    }

    open fun handlePermissionDenied(activity: FragmentActivity, callback: RequestCallback?, permission: Permission) {
    }

    /** Shows why the permission is asked for. */
    protected fun showPermissionDesc(activity: FragmentActivity, title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Offers to open the system settings; confirm runs confirmListener, cancel only closes. */
    protected fun showSystemSettingsPageDialog(
        activity: FragmentActivity,
        title: String,
        message: String,
        cancelText: String,
        confirmText: String,
        confirmListener: () -> Unit
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(cancelText, null)
            .setPositiveButton(confirmText) { _, _ -> confirmListener() }
            .show()
    }

    /** Opens the app's page in the system settings, where the permission can be turned on. */
    protected fun openSystemSettings(activity: FragmentActivity, permission: Permission, callback: RequestCallback?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivityForResult(intent, permission.getRequestCode())
    }
}
