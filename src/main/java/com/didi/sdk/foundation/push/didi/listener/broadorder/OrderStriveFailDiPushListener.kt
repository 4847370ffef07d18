/*
 * Binds a listener to strive-failure pushes carrying OspreyOrderStriveFailReq, and fixes the
 * routing keys in final overrides. Subclasses keep only the handling work that the abstract base
 * leaves open.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * ======================================
 * 抢单失败推送
 * ======================================
 */
abstract class OrderStriveFailDiPushListener :
    AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    /**
     * Shared outer type, the same one returned by the success, striven, cancelled and broadcast
     * listeners.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * This payload enum is what sets the listener apart from the success variant in the next file.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
    }

    /**
     * The Class token must agree with the generic argument, and the
     * Class<OspreyOrderStriveFailReq> return type enforces that.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> {
        return OspreyOrderStriveFailReq::class.java
    }

}
