/*
 * A singleton OmegaTracker whose trackSimpleEvent passes an event id with no attributes to the
 * inherited one-argument trackEvent.
 */
package com.didi.sdk.business.api;



/**
 * Sends tracking events to Omega.
 */
public final class TrackEventService extends OmegaTracker {

    public static final TrackEventService instance = new TrackEventService();

    private TrackEventService() {
    }

    public static TrackEventService getInstance() {
        return instance;
    }

    public void trackSimpleEvent(String eventId) {
        trackEvent(eventId);
    }
}
