package com.didi.sdk.business.core.broadorder.model;

/** The end of a strive for an order; made with the id alone, it tells that the order is gone. */
public class BroadOrderStriveResult {
    public final String orderId;

    public BroadOrderStriveResult(String orderId) {
        this.orderId = orderId;
    }
}
