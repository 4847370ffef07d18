package com.didi.sdk.business.api;

/** The trip service's types. */
public interface TripServiceProvider {
    /** What the trip needs to know of an order. */
    interface TripInfo {
        int getOrderType();
    }
}
