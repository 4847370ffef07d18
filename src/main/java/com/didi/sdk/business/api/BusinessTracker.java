package com.didi.sdk.business.api;

/** Another name for the event tracker; see TrackServiceProvider. */
public final class BusinessTracker {
    private BusinessTracker() {
    }

    public static TrackServiceProvider getInstance() {
        return TrackServiceProvider.instance;
    }
}
