package com.didichuxing.tracklib;

/** Tracker credentials that the host app supplies. */
public interface ITrackerContext {
    String getAppKey();

    String getAppSecret();
}
