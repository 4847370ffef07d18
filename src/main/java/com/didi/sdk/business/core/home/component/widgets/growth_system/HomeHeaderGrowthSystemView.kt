/*
 * Wraps one label view and, on each refresh, hands it the growth centre's levels and current
 * stage.
 */
package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

/** The growth-system panel: one label per level, the reached ones highlighted. */
class HomeHeaderGrowthSystemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val labelView = GrowthSystemTextLabelView(context).also { addView(it) }

    fun refresh(growthCenter: HomeDIndexResponse.Data.GrowthCenter) {
        val progress = growthCenter.levelInfo?.progress
        // With no level info or no progress, the labels get an empty list and stage -1, which no
        // level index matches.
        labelView.setStageLabels(progress?.levels ?: emptyList(), progress?.currentStage ?: -1)
    }
}
