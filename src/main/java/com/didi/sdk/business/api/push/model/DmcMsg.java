package com.didi.sdk.business.api.push.model;

/**
 * A DMC message with its body parsed into T. The body is read as {@code data} or as {@code msg}:
 * both give the same value.
 */
public class DmcMsg<T> {

    public final int msgType;

    public final T data;

    public DmcMsg(int msgType, T data) {
        this.msgType = msgType;
        this.data = data;
    }

    public T getMsg() {
        return data;
    }
}
