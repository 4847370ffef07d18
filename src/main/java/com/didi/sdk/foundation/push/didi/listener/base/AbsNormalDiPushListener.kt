package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.AppPushMessageReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Message
import com.squareup.wire.Wire

/**
 * A listener for one payload type of the app push envelope: it decodes the envelope and, when the
 * payload is of [getPayloadTypeEnum], decodes it into [getPayloadMsgTypeClazz] and hands it on.
 */
abstract class AbsNormalDiPushListener<T : Message> : DiPushListener {

    abstract override fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceived(wire: Wire, msg: T)

    override fun onReceivedData(wire: Wire, data: ByteArray) {
        val envelope = wire.parseFrom(data, AppPushMessageReq::class.java)
        // Other payload types of the same envelope are for other listeners.
        if (Wire.get(envelope.type, -1) != getPayloadTypeEnum().value) return
        val payload = envelope.payload?.toByteArray() ?: ByteArray(0)
        onReceived(wire, wire.parseFrom(payload, getPayloadMsgTypeClazz()))
    }
}
