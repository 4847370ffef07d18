package com.didi.sdk.business.api;

/** Another name for the event tracker; see TrackServiceProvider. */
public final class EventTracker {
    private EventTracker() {
    }

    public static TrackServiceProvider getTracker() {
        return TrackServiceProvider.instance;
    }
}
