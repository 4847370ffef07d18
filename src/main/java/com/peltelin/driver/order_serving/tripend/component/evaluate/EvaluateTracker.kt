/*
 * Sends the evaluation click event with the clicked state; JvmStatic lets Java call it statically.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Tracking of the trip-end evaluation. */
object EvaluateTracker {
    @JvmStatic
    fun trackEvaluateClick(state: Int) {
        OmegaSDK.trackEvent("hh_trip_end_evaluate_ck", mapOf("state" to state))
    }
}
