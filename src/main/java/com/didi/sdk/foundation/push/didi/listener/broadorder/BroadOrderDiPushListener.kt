/*
 * Binds a listener to new-order broadcast pushes by fixing three keys in final overrides: the
 * outer message type, the payload type, and the protobuf class DriverNewOrderComingReq. Concrete
 * subclasses supply whatever else the abstract base requires.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * ======================================
 * 新单广播
 * ======================================
 */
abstract class BroadOrderDiPushListener : AbsNormalDiPushListener<DriverNewOrderComingReq>() {

    /**
     * Final, so no subclass can change this outer type, which all five listeners in this package
     * share.
     */
    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverNewOrderComingReq
    }

    /**
     * The return type Class<DriverNewOrderComingReq> makes the compiler keep this class equal to
     * the generic argument.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverNewOrderComingReq> {
        return DriverNewOrderComingReq::class.java
    }

}
