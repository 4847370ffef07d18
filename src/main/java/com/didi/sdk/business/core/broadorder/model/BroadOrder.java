package com.didi.sdk.business.core.broadorder.model;

import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo;

/** A broadcast order, cached when it arrives; it expires after the Apollo cache expiry. */
public class BroadOrder {
    private final String orderId;
    private final long cachedAt;

    public BroadOrder(String orderId, long cachedAt) {
        this.orderId = orderId;
        this.cachedAt = cachedAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - cachedAt >= BroadCacheApollo.getCacheExpireTimeMs();
    }
}
