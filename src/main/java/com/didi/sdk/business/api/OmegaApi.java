package com.didi.sdk.business.api;

import android.app.Activity;



/**
 * Page names and events for Omega tracking.
 */
public final class OmegaApi extends OmegaTracker {

    public static final OmegaApi instance = new OmegaApi();

    private OmegaApi() {
    }

    public static OmegaApi getInstance() {
        return instance;
    }

    /** The page's name: the activity's class name, "" without one. */
    public String getPageName(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
