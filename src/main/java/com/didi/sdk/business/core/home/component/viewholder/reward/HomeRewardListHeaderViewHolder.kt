/*
 * Shows the reward list header, with a title and an "all" link whose text and trailing arrow come
 * from a HomeRewardInfo.Data.Head. bind checks that the item type is 7 and passes the data to
 * refresh, which caches it in headData. The click listener registered in init reads that cached
 * header, adds fr=1 to its jump URL, opens the result through Navigation and then records a
 * tracking event.
 */
package com.didi.sdk.business.core.home.component.viewholder.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.Navigation
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.business.core.home.util.HomeTracker
import com.didi.sdk.business.core.home.util.UrlBuilder
import com.didi.sdk.tools.utils.StringUtil
import com.didi.sdk.tools.widgets.KfTextView

class HomeRewardListHeaderViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView),
    View.OnClickListener {
    private val titleTv: KfTextView = itemView.findViewById(R.id.tv_title)
    private val allTv: KfTextView = itemView.findViewById(R.id.tv_all)
    /**
     * Stays null until the first refresh, so a click before any binding does nothing.
     */
    private var headData: HomeRewardInfo.Data.Head? = null

    init {
        allTv.setOnClickListener(this)
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        if (itemData.type == 7) {
            // Only the type is checked, so a type-7 item carrying other data fails here with
            // ClassCastException.
            refresh(itemData.data as HomeRewardInfo.Data.Head)
        } else {
            val msg = "The type(${itemData.type})" +
                    " mismatch, expect type is 7"
            if (BusinessConfig.getInstance().isDebug) {
                throw IllegalStateException(msg)
            }
            // Reached only in non-debug builds, because the debug branch throws first; the view
            // then keeps its previous content.
            BusinessLogger.getInstance().log(msg)
        }
    }

    private fun refresh(data: HomeRewardInfo.Data.Head) {
        // Skip rebinding when the header data is unchanged
        if (data == headData) return

        headData = data

        titleTv.text = data.title
        allTv.text = data.jumpText ?: ""

        val jumpUrl = data.jumpUrl
        // The arrow shows only when there is a URL to follow, and its drawable depends on the
        // fun-order mode.
        if (jumpUrl == null || StringUtil.isEmpty(jumpUrl)) {
            allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            if (BusinessConfig.getInstance().isFunOrder) {
                allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_fun_order_reward_more, 0)
            } else {
                allTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hh_home_ic_home_reward_more, 0)
            }
        }
    }

    override fun onClick(v: View) {
        val data = headData ?: return
        // A header without a jumpUrl turns the link into a no-op.
        val jumpUrl = data.jumpUrl ?: return

        val urlBuilder = UrlBuilder(jumpUrl)
        // The fr=1 parameter is added on every click, just before the URL is opened.
        urlBuilder.addParam("fr", "1")

        Navigation.getInstance().openUrl(itemView.context, urlBuilder.build())

        HomeTracker.trackJumpClick()
    }

    companion object {
        private val LAYOUT_ID = R.layout.hh_home_layout_reward_list_header

        fun build(layoutInflater: LayoutInflater, root: ViewGroup?): HomeRewardListHeaderViewHolder {
            // attachToRoot is false because the list attaches the view itself, and root only
            // supplies layout parameters.
            val itemView = layoutInflater.inflate(LAYOUT_ID, root, false)
            return HomeRewardListHeaderViewHolder(itemView)
        }
    }
}
