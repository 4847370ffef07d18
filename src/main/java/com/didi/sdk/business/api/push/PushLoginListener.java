package com.didi.sdk.business.api.push;

/** Hears the push connection's logins. */
public interface PushLoginListener {
}
