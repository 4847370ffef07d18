package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

/** Starts and refreshes the Apollo toggle client (the stand-in in stubs/). */
public class ApolloManager {
    private static final ApolloManager INSTANCE = new ApolloManager();

    public static ApolloManager getInstance() {
        return INSTANCE;
    }

    public void init(ApolloConfig config) {
        Apollo.init(config.baseUrl, config.namespace,
                config.paramsProvider == null ? null : config.paramsProvider::getParams);
    }

    public void refresh() {
        Apollo.refresh();
    }

    /** The listener is told the toggle once loaded and each time it changes (see ApolloServiceProvider). */
    public void addToggleListener(String name, ApolloServiceProvider.ToggleListener listener) {
        ApolloServiceProvider.getInstance().addToggleListener(name, listener);
    }
}
