package com.didi.sdk.business.api;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;

/** The business layer's view of the app. */
public class BusinessApi {
    public static final BusinessApi instance = new BusinessApi();

    public static BusinessApi getInstance() {
        return instance;
    }

    /** The top activity when it can host fragments, else null. */
    public FragmentActivity currentActivity() {
        Activity top = ActivityTracker.get().getTop();
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }
}
