/*
 * Hides the listen-assistant top view and the normal listen card inside the card view held by the
 * action's NetworkListener, by setting both to GONE.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

import android.view.View
import com.didi.sdk.business.core.home.R

class HideListenViewsRunnable(private val action: HideListenViewsAction): Runnable {
    override fun run() {
        val cardView = action.networkListener.cardView
        // GONE, unlike INVISIBLE, also removes the views from layout, so they take no space.
        cardView.findViewById<View>(R.id.listen_assistant_top_view).setVisibility(View.GONE)
        cardView.findViewById<View>(R.id.listen_card_normal).setVisibility(View.GONE)
    }
}
