/*
 * Looks up string resources through the shared appContext.
 */
package com.didi.sdk.foundation.permission

import androidx.annotation.StringRes
import com.didi.sdk.tools.utils.ktx.appContext

object PermissionResources {

    fun getString(@StringRes resId: Int): String = appContext.getString(resId)
}
