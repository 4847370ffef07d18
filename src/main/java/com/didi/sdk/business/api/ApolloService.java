package com.didi.sdk.business.api;

/** Another name for the Apollo façade; see ApolloServiceProvider. */
public final class ApolloService {
    private ApolloService() {
    }

    public static ApolloServiceProvider getInstance() {
        return ApolloServiceProvider.instance;
    }
}
