/*
 * Builds the share popup as a vertical LinearLayout: rows a subclass adds in addRows come first,
 * then one TextView per platform name.
 */
package com.didi.sdk.foundation.share.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.entity.ShareInfo

/**
 * The share popup's view: one row per platform.
 */
open class DefaultShareViewAdapter : ShareConfig.ViewAdapter {

    override fun getView(context: Context, shareInfo: ShareInfo): View {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        // Called before the platform loop, so anything a subclass adds sits above the platform
        // rows.
        addRows(context, layout, shareInfo)
        // A null platform list leaves only the addRows rows in the popup.
        shareInfo.platforms?.forEach { platform ->
            layout.addView(TextView(context).apply { text = platform.name })
        }
        return layout
    }

    /**
     * Empty by default, so the base popup shows platforms only.
     */
    protected open fun addRows(context: Context, layout: LinearLayout, shareInfo: ShareInfo) {
    }
}
