package com.didi.sdk.foundation.share.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.onekeyshare.entity.ShareInfo

/**
 * The share popup's view for a page share: the share's title above the platforms.
 */
class PageShareViewAdapter : DefaultShareViewAdapter() {

    override fun addRows(context: Context, layout: LinearLayout, shareInfo: ShareInfo) {
        layout.addView(TextView(context).apply { text = shareInfo.title })
    }
}
