/*
 * Bridges the ITrace interface to the Apollo toggle SDK and the Omega event tracker, keeping no
 * state. Each method looks up its toggle by key on every call. Experiment reads go ahead only when
 * the toggle exists, is allowed and has an experiment; otherwise they fall back to the caller's
 * default or to an empty group name. Trace events are forwarded to Omega unchanged.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

class DRNTraceImpl : ITrace {
    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        return Apollo.getToggle(key, defaultStatus).allow()
    }

    override fun hitGroup(toggleKey: String): String {
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle == null || !toggle.allow() || toggle.getExperiment() == null) {
            return ""
        }
        return toggle.getExperiment().getHitGroup()
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var value = defaultExperimentValue
        val toggle = Apollo.getToggle(toggleKey)
        // When the toggle is missing or off, or has no experiment, the caller's default is
        // returned unchanged.
        if (toggle != null && toggle.allow() && toggle.getExperiment() != null) {
            // The parameter is cast to Number and then narrowed with toInt, so a fractional value
            // like 2.9 becomes 2. A non-numeric value makes the cast throw.
            value = (toggle.getExperiment().getParam(paramKey, value) as Number).toInt()
        }
        return value
    }

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        var value = defaultExperimentValue
        val toggle = Apollo.getToggle(toggleKey)
        if (toggle != null && toggle.allow() && toggle.getExperiment() != null) {
            // The stored parameter must be a String, because any other type makes this cast throw.
            value = toggle.getExperiment().getParam(paramKey, value) as String
        }
        return value
    }
}
