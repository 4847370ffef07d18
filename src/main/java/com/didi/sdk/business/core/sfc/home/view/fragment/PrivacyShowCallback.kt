/*
 * Passes only the dialog-shown event of the privacy protocol flow on to HomeContainerManager, and
 * takes no action on sign success, sign failure or refusal.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment

import com.didi.sdk.business.api.PrivacyProtocolServiceProvider
import com.didi.sdk.business.core.home.api.HomeContainerManager

class PrivacyShowCallback : PrivacyProtocolServiceProvider.PrivacyProtocolShowCallback {
    override fun onDialogShown() {
        HomeContainerManager.getInstance().notifyDialogShown()
    }

    override fun onSignSucceed() {

    }

    override fun onSignFailed() {

    }

    override fun onRefused() {

    }
}
