/*
 * Takes push messages of type 991003, logs the raw JSON payload and hands a dialog model parsed
 * from it to HomeCenterDialogManager.show.
 */
package com.didi.sdk.business.core.home.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.api.hundredseventyonejuccsf.DmcPushListener
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogManager
import com.didi.sdk.business.core.home.model.HomeCenterDialogModel
import com.didi.sdk.business.core.home.model.HomeCenterDialogMsg
import com.google.gson.Gson

class HomeCenterDialogDmcMsgReceiver : DmcPushListener<HomeCenterDialogMsg> {

    override fun getTargetMsgTypes(): IntArray {
        // The log in onReceived reads index 0, so this array must keep at least one entry.
        return intArrayOf(991003)
    }

    override fun onReceived(dmcMsg: DmcMsg<HomeCenterDialogMsg>) {
        // A missing message or missing JSON ends handling here, before logging or showing.
        val msgJson = dmcMsg.msg?.msgJson ?: return
        BusinessLogger.getInstance().info("HomeDmcDialogManager -> ", "homeCenterDialog dmc msgType = ${getTargetMsgTypes()[0]}, msgJson = $msgJson" )
        // Parse failures still reach show, as a null model.
        HomeCenterDialogManager.show(parseFromDmcJson(msgJson))
    }

    // Yields null when the message JSON cannot be parsed
    private fun parseFromDmcJson(msgJson: String) =
        runCatching { Gson().fromJson(msgJson, HomeCenterDialogModel::class.java) }.getOrNull()
}
