/*
 * Shows a one-button dialog built from a HomeCenterDialogModel over the top activity, doing the
 * work on the main thread.
 */
package com.didi.sdk.business.core.home.component.widgets.banner

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.tools.utils.ThreadUtils

/** Shows the home centre dialog over the top activity. */
object HomeCenterDialogManager {
    @JvmStatic
    fun show(model: HomeCenterDialogModel?) {
        // A title alone or content alone is enough; the call returns only when the model is null
        // or both texts are null or empty.
        if (model == null || (model.title.isNullOrEmpty() && model.content.isNullOrEmpty())) return
        ThreadUtils.runOnMain {
            // Gives up when there is no top activity or it is not a FragmentActivity, which the
            // fragment manager below needs.
            val activity = ActivityTracker.get().getTop() as? FragmentActivity ?: return@runOnMain
            val info = DialogInfo()
            info.title = model.title
            info.content = model.content
            info.buttons = listOf(DialogInfo.DialogButtonInfo().apply {
                // Only a null button text falls back to the string resource; an empty one is kept.
                text = model.buttonText ?: activity.getString(R.string.hh_home_center_dialog_known)
                highlight = true
            })
            HHDialogFragment(info).show(activity.supportFragmentManager, "HomeCenterDialog")
        }
    }
}
