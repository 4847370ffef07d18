package com.didi.sdk.business.api;

/** The business layer's event tracker: OmegaTracker's. EventTracker and BusinessTracker hand out this same instance. */
public class TrackServiceProvider extends OmegaTracker {
    public static final TrackServiceProvider instance = new TrackServiceProvider();

    private TrackServiceProvider() {
    }

    public static TrackServiceProvider getInstance() {
        return instance;
    }
}
