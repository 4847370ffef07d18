/*
 * Exposes one static check that reads a named toggle and returns whether it allows tracking.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloToggleManager
import kotlin.jvm.JvmStatic

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    /**
     * JvmStatic lets Java callers call it on the class without going through INSTANCE.
     */
    @JvmStatic
    fun allowTrack(): Boolean {
        return ApolloToggleManager.getInstance()
            .getToggle("hhdriver_broadorder_result_notify_perf_track", false).allow()
    }
}
