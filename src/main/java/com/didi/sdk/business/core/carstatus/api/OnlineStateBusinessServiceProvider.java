package com.didi.sdk.business.core.carstatus.api;

/** The online-state service's types. */
public interface OnlineStateBusinessServiceProvider {
    enum State {
        OFFLINE, ONLINE;

        /** A driver starts offline. */
        public static State getDefaultState() {
            return OFFLINE;
        }
    }
}
