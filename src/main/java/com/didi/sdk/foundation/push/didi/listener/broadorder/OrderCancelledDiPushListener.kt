/*
 * Binds a listener to order-cancelled pushes by fixing the message type, the payload type and the
 * protobuf class DriverOrderCancelledReq. These three overrides are final, and subclasses stay
 * abstract until they implement the rest of AbsNormalDiPushListener.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * ======================================
 * 订单取消推送
 * ======================================
 */
abstract class OrderCancelledDiPushListener : AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    final override fun getMsgTypeEnum(): MsgType {
        return MsgType.kMsgTypeAppPushMessageReq
    }

    /**
     * Only this payload enum tells the listener apart from its siblings, since the outer message
     * type above is the same for all of them.
     */
    final override fun getPayloadTypeEnum(): PushMessageType {
        return PushMessageType.kPushMessageTypeDriverOrderCancelledReq
    }

    /**
     * Must match the generic argument, which the typed Class return enforces at compile time.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq> {
        return DriverOrderCancelledReq::class.java
    }


}
