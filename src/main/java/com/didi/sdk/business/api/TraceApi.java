package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/** Trace events, over Omega. */
public class TraceApi {
    private static final TraceApi INSTANCE = new TraceApi();

    public static TraceApi getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, String activityId, Map<String, Object> params) {
        OmegaSDK.trackEvent(eventId, params);
    }
}
