package com.didi.sdk.business.api;

import android.app.Activity;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/**
 * Page names and events for Omega tracking.
 */
public final class OmegaApi {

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

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
