/*
 * Sends a click event for the serving detail with the clicked text as its one parameter, through
 * one shared instance that Java reads as a static field.
 */
package com.peltelin.driver.order_serving

import com.didichuxing.omega.sdk.init.OmegaSDK

/** Tracking of the order-serving pages, over Omega. */
class OrderServingTracker {
    fun trackDetailClick(text: String) {
        OmegaSDK.trackEvent("hh_serving_detail_ck", mapOf("text" to text))
    }

    companion object {
        @JvmField
        val tracker = OrderServingTracker()
    }
}
