package com.didi.sdk.business.api.serving.model;

import com.didi.sdk.business.api.serving.common.ServingProvider;

/** The serving state: whether an order is being served, and which. */
public class ServingStatus {
    private final boolean active;
    private final ServingProvider order;

    public ServingStatus(boolean active, ServingProvider order) {
        this.active = active;
        this.order = order;
    }

    public boolean isActive() {
        return active;
    }

    public ServingProvider getOrder() {
        return order;
    }
}
