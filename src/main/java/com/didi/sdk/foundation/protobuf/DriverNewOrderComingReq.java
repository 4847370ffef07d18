package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;

/**
 * New-order broadcast push payload (the code reads no field of it).
 */
public final class DriverNewOrderComingReq extends Message {

    private DriverNewOrderComingReq(Builder builder) {
        setBuilder(builder);
    }

    public static final class Builder extends Message.Builder<DriverNewOrderComingReq> {
        @Override
        public DriverNewOrderComingReq build() {
            return new DriverNewOrderComingReq(this);
        }
    }
}
