/*
 * A Wire message with eight optional fields at tags 1 to 8. Builder has no setter methods, so
 * callers assign its public fields directly before build(), and the private constructor copies
 * them one by one.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * The envelope of a DMC message (the fields the code reads).
 */
public final class UnifyReq extends Message {
    /**
     * An unset field stays null, so a reader can fall back to these defaults for id, business_id
     * and expire_time.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer id;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String msg_id;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String msg_type;
    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public final Integer business_id;
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public final Integer expire_time;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final String level;
    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public final String media;
    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public final String msg_body;

    private UnifyReq(Builder builder) {
        this.id = builder.id;
        this.msg_id = builder.msg_id;
        this.msg_type = builder.msg_type;
        this.business_id = builder.business_id;
        this.expire_time = builder.expire_time;
        this.level = builder.level;
        this.media = builder.media;
        this.msg_body = builder.msg_body;
        setBuilder(builder);
    }

    /**
     * Any field left unset reaches the message as null, because build() checks nothing.
     */
    public static final class Builder extends Message.Builder<UnifyReq> {
        public Integer id;
        public String msg_id;
        public String msg_type;
        public Integer business_id;
        public Integer expire_time;
        public String level;
        public String media;
        public String msg_body;

        @Override
        public UnifyReq build() {
            return new UnifyReq(this);
        }
    }
}
