/*
 * Builds the home header by inflating a layout into this view and keeping references to three of
 * its children. refresh passes the response data to those children. The panel is refreshed on
 * every call, even when the data is null. The growth-system view is shown only when a growth
 * center is present, and the quick-link view is told which of the two cases applies.
 */
package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.component.widgets.growth_system.HomeHeaderGrowthSystemView
import com.didi.sdk.business.core.home.component.widgets.jingang.HomeJinGangView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

/**
 * 首页顶部视图
 */
class HomeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val panelView: HomeHeaderContainerView
    private val growthSystemView: HomeHeaderGrowthSystemView
    private val jinGangView: HomeJinGangView

    init {
        // Because this view is passed as the root, the inflated children are attached directly to
        // it. The three lookups below depend on this inflation happening first.
        val header = LayoutInflater.from(context).inflate(R.layout.hh_home_layout_control_n_header, this)
        this.panelView = header.findViewById<HomeHeaderContainerView>(R.id.hh_home_header_panel)
        this.growthSystemView = header.findViewById(R.id.hh_home_growth_system)
        this.jinGangView = header.findViewById(R.id.hh_home_jin_gang_wei)
    }

    /**
     * 刷新首页数据。
     * @param indexResponseData 从D接口返回的完整data对象。
     */
    fun refresh(indexResponseData: HomeDIndexResponse.Data?) {
        // 刷新核心面板
        this.panelView.refresh(indexResponseData)

        // A null data object also takes the else branch, so the quick-link view then gets null
        // links with the flag set to true.
        if (indexResponseData?.growthCenter != null) {
            // growthCenter 存在，显示成长体系视图
            growthSystemView.visibility = VISIBLE
            // The null check above allows the data to be smart-cast to non-null here.
            growthSystemView.refresh(indexResponseData.growthCenter)
            // The flag is false here and true in the other branch, so it follows whether the
            // growth-system view is visible.
            jinGangView.refresh(indexResponseData.quickLinks, false)
        } else {
            // growthCenter 为 null，隐藏成长体系视图
            growthSystemView.visibility = GONE
            jinGangView.refresh(indexResponseData?.quickLinks, true)
        }
    }
}
