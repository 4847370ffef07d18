/*
 * Subscribes to a single push message type and forwards each received message's backParams to
 * SafetyCollectManager.startCollect, logging the value first.
 */
package com.didi.sdk.business.core.safety.collect.push

import android.util.Log
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.safety.collect.SafetyCollectManager
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg

/**
 * 安全数据采集推送事件订阅
 */
class SafetyCollectDmcDiPushListener : DmcDiPushListener<CollectCmdMsg> {

    override fun onReceived(dmcMsg: DmcMsg<CollectCmdMsg>) {
        Log.d("SafetyCollect", "收到安全采集指令: backParams=${dmcMsg.data.backParams}")
        // A null backParams is passed as an empty string, so startCollect always receives a
        // non-null value.
        SafetyCollectManager.startCollect(dmcMsg.data.backParams ?: "")

    }

    override fun getTargetMsgTypes(): IntArray {
        // Only messages whose type matches this one value are delivered to onReceived.
        return intArrayOf(991006)
    }

}
