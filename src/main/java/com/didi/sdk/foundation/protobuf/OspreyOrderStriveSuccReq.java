package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

/**
 * Strive-succeeded push payload (the code reads no field of it).
 */
public final class OspreyOrderStriveSuccReq extends Message {

    private OspreyOrderStriveSuccReq(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<OspreyOrderStriveSuccReq> {
        @Override
        public OspreyOrderStriveSuccReq build() {
            return new OspreyOrderStriveSuccReq(this);
        }
    }
}
