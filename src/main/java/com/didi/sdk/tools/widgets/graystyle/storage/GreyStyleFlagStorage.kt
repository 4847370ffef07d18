package com.didi.sdk.tools.widgets.graystyle.storage

import android.content.Context

/**
 * Keeps the "apply grey style" flag across runs, in the SharedPreferences file "grey_style".
 */
class GreyStyleFlagStorage(context: Context) {

    private val preferences = context.getSharedPreferences("grey_style", Context.MODE_PRIVATE)

    fun isNeedApplyGreyStyle(): Boolean = preferences.getBoolean(KEY_NEED_APPLY, false)

    fun setNeedApplyGreyStyle(need: Boolean) {
        preferences.edit().putBoolean(KEY_NEED_APPLY, need).apply()
    }

    private companion object {
        const val KEY_NEED_APPLY = "need_apply_grey_style"
    }
}
