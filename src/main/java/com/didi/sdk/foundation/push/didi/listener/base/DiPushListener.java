package com.didi.sdk.foundation.push.didi.listener.base;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.squareup.wire.Wire;

/**
 * A handler of one message type of the push long connection. The push channel hands it the raw
 * bytes of each message of {@link #getMsgTypeEnum()}.
 */
public interface DiPushListener {

    MsgType getMsgTypeEnum();

    void onReceivedData(Wire wire, byte[] data);
}
