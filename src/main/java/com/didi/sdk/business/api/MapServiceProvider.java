package com.didi.sdk.business.api;

/** The map service's types. */
public interface MapServiceProvider {
    /** A point of interest. */
    class Poi {
    }
}
