package com.didi.sdk.business.api;

/** The IM service's types. */
public interface IMServiceProvider {
    /** What IM needs to know of an order. */
    interface IMOrderInfo {
        int getProductId();
    }
}
