package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.OmegaTracker

/**
 * Records the hh_safety_collect_timeout_bt event through OmegaTracker, passing the collection type
 * and the timeout in seconds as its two parameters.
 */
object SafetyCollectOmegaUtil {

    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        OmegaTracker.getInstance().trackEvent(
            "hh_safety_collect_timeout_bt",
            mapOf("collect_type" to collectType, "timeout_second" to timeoutSecond)
        )
    }

}
