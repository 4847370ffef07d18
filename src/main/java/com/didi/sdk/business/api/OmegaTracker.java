/*
 * Forwards events, with or without an attribute map, straight to the static OmegaSDK calls.
 * Several trackers in this package extend it so they share these two calls.
 */
package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.Map;

/** Event tracking through the Omega SDK (the stand-in in stubs/). */
public class OmegaTracker {
    private static final OmegaTracker INSTANCE = new OmegaTracker();

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId) {
        OmegaSDK.trackEvent(eventId);
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
