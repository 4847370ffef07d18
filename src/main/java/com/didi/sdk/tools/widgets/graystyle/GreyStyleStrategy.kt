package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface GreyStyleStrategy {

    /**
     * Takes the whole Application rather than a single activity.
     */
    fun apply(app: Application)
}
