/*
 * Reacts to network state changes for one listen-assistant card view. When the network becomes
 * available, the floating window is not showing and the online state service reports online, it
 * hides the card's listen views through ThreadUtils.runOnMain and dispatches 32 to HomeHelper.
 * When the network becomes unavailable while online, it hands off to the card's own
 * hideListenViews.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

import com.didi.sdk.business.core.carstatus.api.OnlineStateService as OnlineStateBusinessService
import com.didi.sdk.business.core.home.HomeHelper
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.tracklib.cache.network.INetworkManager

class NetworkListener(val cardView: HomeV2ListenAssistantCardView): INetworkManager.NetworkStateListener {
    override fun onAvailable() {
        if (!HomeV2ListenAssistantCardView.isFloatingWindowShowing(cardView)) {
            if (OnlineStateBusinessService.getInstance().isOnline()) {
                ThreadUtils.runOnMain(HideListenViewsAction(this))
                HomeHelper.dispatch(32)
            }
        }
    }

    override fun onUnavailable() {
        if (OnlineStateBusinessService.getInstance().isOnline()) {
            // Unlike onAvailable, this path skips the floating-window check and dispatches nothing
            // to HomeHelper.
            HomeV2ListenAssistantCardView.hideListenViews(cardView)
        }
    }
}
