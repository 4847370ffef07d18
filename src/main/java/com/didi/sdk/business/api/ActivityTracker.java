package com.didi.sdk.business.api;

/** Another name for the activity tracking; see AppStateServiceProvider. */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static AppStateServiceProvider get() {
        return AppStateServiceProvider.instance;
    }
}
