package com.didi.sdk.business.api;

/** Whether the driver is online (taking orders); the online state service sets it. */
public class DriverStateManager {
    private static final DriverStateManager INSTANCE = new DriverStateManager();
    private volatile boolean online;

    public static DriverStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
