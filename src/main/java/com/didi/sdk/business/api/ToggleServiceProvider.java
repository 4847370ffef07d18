package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

/** Reads feature toggles from Apollo. */
public class ToggleServiceProvider {
    private static final ToggleServiceProvider INSTANCE = new ToggleServiceProvider();

    public static ToggleServiceProvider getInstance() {
        return INSTANCE;
    }

    public ApolloToggle getToggle(String name) {
        return new ApolloToggle(Apollo.getToggle(name));
    }
}
