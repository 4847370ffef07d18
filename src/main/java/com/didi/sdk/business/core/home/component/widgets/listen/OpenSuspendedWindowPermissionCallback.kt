/*
 * Handles the result of the assistant window's permission check. On grant it shows a success toast
 * and dispatches 32 to HomeHelper, the same value NetworkListener dispatches when the network
 * returns. On denial it only shows an error tip.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

import android.app.Activity
import com.didi.sdk.business.api.Business
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowBusinessServiceProvider
import com.didi.sdk.business.core.home.HomeHelper
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.view.toast.ToastUtils

class OpenSuspendedWindowPermissionCallback : AssistantWindowBusinessServiceProvider.PermissionCheckCallback {
    override fun onGranted(activity: Activity?) {
        ToastUtils.showToast(R.string.hh_home_new_state_detect_message_notify_success)
        HomeHelper.dispatch(32)
    }

    /**
     * The activity argument is unused in both callbacks, so a null activity changes nothing here.
     */
    override fun onDenied(activity: Activity?) {
        Business.instance().toast(R.string.hh_home_new_state_detect_auto_grab_error_tips)
    }
}
