/*
 * Renders a horizontal row of growth-level names, one single-line TextView per level, and colors
 * each level up to the current stage darker than the rest. Each call to setStageLabels rebuilds
 * the whole row from the given list, so the view holds no state between calls apart from its
 * children.
 */
package com.didi.sdk.business.core.home.component.widgets.growth_system

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.didi.sdk.business.core.home.model.HomeDIndexResponse

class GrowthSystemTextLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val activeTextColor = Color.parseColor("#683920")
    private val inactiveTextColor = Color.parseColor("#967665")

    init {
        orientation = HORIZONTAL
    }

    /**
     * 动态设置标签文字。
     * @param labels 标签数据。
     * @param currentStage 当前进度节点的索引，用于高亮文字。
     */
    fun setStageLabels(
        labels: List<HomeDIndexResponse.Data.GrowthCenter.GrowthLevelInfo.GrowthLevelProgress.GrowthLevel>,
        currentStage: Int
    ) {
        // Drops the labels from the previous call so they don't pile up; an empty list leaves the
        // row empty.
        removeAllViews()
        labels.forEachIndexed { index, levelItem ->
            val label = levelItem.levelName
            val textView = createLabelView(label, index, currentStage)
            addView(textView)
        }
    }

    /**
     * With a negative currentStageIndex every label gets the inactive color; with a value at or
     * past the last index every label is active.
     */
    private fun createLabelView(label: String, index: Int, currentStageIndex: Int): TextView {
        return TextView(context).apply {
            // Zero width with weight 1 splits the row equally, so four labels each get a quarter
            // of the width.
            layoutParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            gravity = Gravity.CENTER
            maxLines = 1
            maxEms = 5
            ellipsize = TextUtils.TruncateAt.END
            setSingleLine(true)
            textSize = 12f // sp
            text = label

            // 高亮当前及之前所有节点的文字。
            setTextColor(if (index <= currentStageIndex) activeTextColor else inactiveTextColor)
        }
    }
}
