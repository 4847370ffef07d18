package com.didi.sdk.business.api;

/** Another name for the activity tracking; see AppStateServiceProvider. */
public final class AppVisibility {
    private AppVisibility() {
    }

    public static AppStateServiceProvider getInstance() {
        return AppStateServiceProvider.instance;
    }
}
