package com.didi.sdk.business.api;

/** Another name for the Apollo façade; see ApolloServiceProvider. */
public final class ToggleServices {
    private ToggleServices() {
    }

    public static ApolloServiceProvider getProvider() {
        return ApolloServiceProvider.instance;
    }
}
