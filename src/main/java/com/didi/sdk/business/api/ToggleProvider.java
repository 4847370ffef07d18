package com.didi.sdk.business.api;

/** Another name for the Apollo façade; see ApolloServiceProvider. */
public final class ToggleProvider {
    private ToggleProvider() {
    }

    public static ApolloServiceProvider getInstance() {
        return ApolloServiceProvider.instance;
    }
}
