/*
 * Pluggable grey-style behaviour that GreyStyleManager drives at app and activity level.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application

interface GreyStyleStrategy {

    fun apply(app: Application)

    fun setWhitePage(whitePage: List<String>)

    fun hookActivity(activity: Activity)
}
