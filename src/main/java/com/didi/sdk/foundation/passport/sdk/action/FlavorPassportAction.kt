/*
 * Forwards a list of legal-terms entries to the login SDK's config API through one static entry
 * point; it keeps no state.
 */
package com.didi.sdk.foundation.passport.sdk.action

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.LoginFacade

internal class FlavorPassportAction {

    companion object {

        /**
         * 更新法律条款链接
         */
        @kotlin.jvm.JvmStatic
        fun refreshLawUrls(laws: List<ILoginConfigApi.Law>) {
            LoginFacade.getConfigApi().updateLaws(laws)
        }
    }
}
