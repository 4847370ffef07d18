package com.didi.sdk.business.api.push;

/** Hears the push connection's messages. */
public interface PushMessageListener {
}
