package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

/** A feature toggle as the business layer sees it: on or off, with its experiment params. */
public class ApolloToggle {
    private final IToggle toggle;

    public ApolloToggle(IToggle toggle) {
        this.toggle = toggle;
    }

    public boolean isAllowed() {
        return toggle.allow();
    }

    public boolean isEnabled() {
        return toggle.allow();
    }

    public IExperiment getExperiment() {
        return toggle.getExperiment();
    }
}
