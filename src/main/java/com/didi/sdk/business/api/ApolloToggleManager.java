package com.didi.sdk.business.api;

/** Another name for the Apollo façade; see ApolloServiceProvider. */
public final class ApolloToggleManager {
    private ApolloToggleManager() {
    }

    public static ApolloServiceProvider getInstance() {
        return ApolloServiceProvider.instance;
    }
}
