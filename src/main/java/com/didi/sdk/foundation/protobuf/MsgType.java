package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Type of a message on the push long connection (Wire 1.x enum; only the type the code names).
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(256);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
