package com.didi.sdk.business.api;

/** Another name for the Apollo façade; see ApolloServiceProvider. */
public final class ApolloHelper {
    public static final ApolloServiceProvider instance = ApolloServiceProvider.instance;

    private ApolloHelper() {
    }
}
