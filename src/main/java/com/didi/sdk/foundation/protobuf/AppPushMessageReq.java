/*
 * A Wire message with two optional fields set through Builder: type, an int32 at tag 1, and
 * payload, raw bytes at tag 2.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * The app push envelope (message type kMsgTypeAppPushMessageReq): the payload's
 * {@link PushMessageType} value and its bytes.
 */
public final class AppPushMessageReq extends Message {

    /**
     * Holds a PushMessageType value, 1 to 6 in this package; the field stays null if the sender
     * left it out.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer type;

    /**
     * Holds the bytes of the message that type names, for example type 6 for a DriverMsgPayReq.
     */
    @ProtoField(tag = 2, type = Message.Datatype.BYTES)
    public final ByteString payload;

    private AppPushMessageReq(Builder builder) {
        this.type = builder.type;
        this.payload = builder.payload;
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<AppPushMessageReq> {
        public Integer type;
        public ByteString payload;

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public Builder payload(ByteString payload) {
            this.payload = payload;
            return this;
        }

        @Override
        public AppPushMessageReq build() {
            return new AppPushMessageReq(this);
        }
    }
}
