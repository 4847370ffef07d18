package com.didichuxing.tracklib.model;

/** An item stamped with the time it was taken, in milliseconds. */
public interface TimedItem {
    long getTimeStamp();
}
