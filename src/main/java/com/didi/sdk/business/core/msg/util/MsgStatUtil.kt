/*
 * Sends one tracking event for a message item switch, carrying only the page and content values
 * that are not null.
 */
package com.didi.sdk.business.core.msg.util

import com.didi.sdk.business.api.TrackServiceProvider
import kotlin.jvm.JvmStatic

object MsgStatUtil {
    private const val  EVENT_ID_PREFIX :String = "hh_"

    @JvmStatic
    fun trackMsgItemSwitch(page: String?, statisticsContent: String?) {
        val map = HashMap<String, String>()
        page?.run { map["page"] = this }
        statisticsContent?.run { map["statistics_content"] = statisticsContent }
        // The prefix is prepended, so the final event id is hh_msg_item_sw.
        TrackServiceProvider.getInstance().trackEvent(EVENT_ID_PREFIX+"msg_item_sw", map)
    }
}
