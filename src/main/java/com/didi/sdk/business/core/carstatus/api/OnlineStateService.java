/*
 * Holds the driver's online state in one process-wide instance; the field is volatile, so a state
 * set on one thread is seen on others. isOnline() is true only for ONLINE, so a state never set
 * (null) reads as offline.
 */
package com.didi.sdk.business.core.carstatus.api;

/** The driver's online state; null until the business layer sets it. */
public class OnlineStateService {
    private static final OnlineStateService INSTANCE = new OnlineStateService();
    private volatile OnlineStateBusinessServiceProvider.State state;

    public static OnlineStateService getInstance() {
        return INSTANCE;
    }

    public void setState(OnlineStateBusinessServiceProvider.State state) {
        this.state = state;
    }

    public OnlineStateBusinessServiceProvider.State getState() {
        return state;
    }

    public boolean isOnline() {
        return state == OnlineStateBusinessServiceProvider.State.ONLINE;
    }
}
