/*
 * Has nothing of its own except a listener type. getInstance returns the shared
 * ApolloServiceProvider instance, and the private constructor prevents instances of this class.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

/** Another name for the Apollo façade; see ApolloServiceProvider. */
public final class ToggleServiceProvider {
    /**
     * Callback that receives the IToggle whose value changed.
     */
    public interface OnToggleChangedListener {
        void onToggleChanged(IToggle toggle);
    }

    private ToggleServiceProvider() {
    }

    public static ApolloServiceProvider getInstance() {
        return ApolloServiceProvider.instance;
    }
}
