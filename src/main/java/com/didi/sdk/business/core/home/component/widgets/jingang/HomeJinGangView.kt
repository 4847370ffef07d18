/*
 * Rebuilds a horizontal row of labels, one per quick link, on each refresh; width 0 with weight 1
 * shares the row equally.
 */
package com.didi.sdk.business.core.home.component.widgets.jingang

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

/** The quick-link row; it stands apart (with top space) when it is the header's only panel. */
class HomeJinGangView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    fun refresh(quickLinks: List<HomeDIndexResponse.Data.QuickLink>?, standalone: Boolean) {
        // Without this, each refresh would append another set of labels.
        removeAllViews()
        quickLinks?.forEach { link ->
            addView(TextView(context).apply {
                text = link.name
                gravity = Gravity.CENTER
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // 12dp of top space when standalone, e.g. 36px at density 3.0; otherwise no padding.
        setPadding(0, if (standalone) (12 * resources.displayMetrics.density).toInt() else 0, 0, 0)
        // A null or empty list hides the row.
        visibility = if (quickLinks.isNullOrEmpty()) GONE else VISIBLE
    }
}
