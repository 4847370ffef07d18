/*
 * Adds a three-argument trackEvent that passes the event id and the params map on to
 * OmegaTracker's attribute-map overload.
 */
package com.didi.sdk.business.api;


import java.util.Map;

/** Trace events, through OmegaTracker. */
public class TraceApi extends OmegaTracker {
    private static final TraceApi INSTANCE = new TraceApi();

    public static TraceApi getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, String activityId, Map<String, Object> params) {
        trackEvent(eventId, params);
    }
}
