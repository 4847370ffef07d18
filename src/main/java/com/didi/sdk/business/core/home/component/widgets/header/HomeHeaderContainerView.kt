/*
 * A TextView that shows the index data's title.
 */
package com.didi.sdk.business.core.home.component.widgets.header

import android.content.Context
import android.util.AttributeSet
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

/** The header's core panel: the index title. */
class HomeHeaderContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.widget.TextView(context, attrs) {
    fun refresh(data: HomeDIndexResponse.Data?) {
        text = data?.title
        // Null data or a null or empty title hides the view entirely, so it takes no space.
        visibility = if (data?.title.isNullOrEmpty()) GONE else VISIBLE
    }
}
