package com.didi.sdk.business.api.push;

/** Handles the push messages whose body is a T. */
public interface PushMessageHandler<T> {
}
