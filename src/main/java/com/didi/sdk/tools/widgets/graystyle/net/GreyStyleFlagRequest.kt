/*
 * Source of the grey-style flag, answered through one of Callback's two methods.
 */
package com.didi.sdk.tools.widgets.graystyle.net

interface GreyStyleFlagRequest {

    fun request(callback: Callback)

    interface Callback {
        fun onNeedApplyGreyStyle()
        fun onNoNeedApplyGreyStyle()
    }
}
