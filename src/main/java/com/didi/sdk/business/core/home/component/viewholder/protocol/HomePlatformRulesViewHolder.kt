/*
 * Binds a home-list item of type 3 carrying a HomePageInfo.ServInfo to a HomePlatformRulesView
 * that is itself the whole item view. The build factory creates that view from the parent's
 * context, so holders made through it always satisfy the constructor's cast. Mismatched items
 * throw in debug builds and are silently ignored otherwise.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast throws ClassCastException if the holder is constructed with any other kind of view.
     */
    private val rulesView: HomePlatformRulesView = itemView as HomePlatformRulesView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        if (itemData.type == 3
                && itemData.data is HomePageInfo.ServInfo) {
            rulesView.bind(itemData.data as HomePageInfo.ServInfo)
        } else {
            // Outside debug builds a mismatched item leaves the view showing whatever it was last
            // bound to.
            if (BusinessConfig.getInstance().isDebug) {
                throw IllegalStateException("The type(${itemData.type})" +
                        " mismatch, expect type is 3")
            }
        }
    }

    companion object {

        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            return HomePlatformRulesViewHolder(HomePlatformRulesView(root.context))
        }
    }


}
