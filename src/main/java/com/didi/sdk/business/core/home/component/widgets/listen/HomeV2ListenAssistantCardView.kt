/*
 * Inflates the listen-assistant card into itself and keeps a network-state listener registered
 * only while the card is attached to a window. The listener is removed on detach, so the network
 * manager does not keep a detached card reachable. A card that is attached again registers again.
 * The companion's static helpers report whether the assistant window is showing and hide the
 * card's top view and its normal card.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.core.assistantwindow.AssistantWindowManager
import com.didi.sdk.business.core.home.R
import com.didichuxing.tracklib.cache.network.INetworkManager

/** The home page's listen-assistant card; while attached it follows the network state. */
class HomeV2ListenAssistantCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val networkListener = NetworkListener(this)

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_home_layout_listen_assistant_card, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the removal in onDetachedFromWindow; add and remove use the same listener
        // instance.
        INetworkManager.get(context).addNetworkStateListener(networkListener)
    }

    override fun onDetachedFromWindow() {
        INetworkManager.get(context).removeNetworkStateListener(networkListener)
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun isFloatingWindowShowing(card: HomeV2ListenAssistantCardView): Boolean =
            AssistantWindowManager.getInstance().isShowing()

        @JvmStatic
        fun hideListenViews(card: HomeV2ListenAssistantCardView) {
            card.findViewById<View>(R.id.listen_assistant_top_view).visibility = View.GONE
            card.findViewById<View>(R.id.listen_card_normal).visibility = View.GONE
        }
    }
}
