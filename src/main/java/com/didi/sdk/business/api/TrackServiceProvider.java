package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.Map;

/** The business layer's event tracker, over Omega. EventTracker and BusinessTracker hand out this same instance. */
public class TrackServiceProvider {
    public static final TrackServiceProvider instance = new TrackServiceProvider();

    private TrackServiceProvider() {
    }

    public static TrackServiceProvider getInstance() {
        return instance;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
