/*
 * Wraps any IToggle for business code, passing each call straight to the wrapped toggle. allow,
 * isAllowed and isEnabled are three names for the same answer.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

/** A feature toggle as the business layer reads it: also isAllowed() / isEnabled(). */
public class ApolloToggle implements IToggle {
    private final IToggle toggle;

    /**
     * Keeps a reference, not a copy, so every call reads the wrapped toggle's current state.
     */
    public ApolloToggle(IToggle toggle) {
        this.toggle = toggle;
    }

    @Override
    public boolean allow() {
        return toggle.allow();
    }

    public boolean isAllowed() {
        return toggle.allow();
    }

    public boolean isEnabled() {
        return toggle.allow();
    }

    @Override
    public IExperiment getExperiment() {
        return toggle.getExperiment();
    }
}
