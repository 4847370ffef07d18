package com.didi.sdk.business.api.push;

/** The push module's configuration. */
public class PushConfig {
}
