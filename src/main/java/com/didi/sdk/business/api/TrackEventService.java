package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Sends tracking events to Omega.
 */
public final class TrackEventService {

    public static final TrackEventService instance = new TrackEventService();

    private TrackEventService() {
    }

    public static TrackEventService getInstance() {
        return instance;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }

    public void trackSimpleEvent(String eventId) {
        OmegaSDK.trackEvent(eventId);
    }
}
