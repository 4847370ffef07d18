/*
 * Holds the recover-report switch and the polling interval, and persists remote toggle values to
 * local storage. Both fields are read from storage once, when the object initializes, so values
 * written by updateSwitch are only returned after a later initialization. Before any toggle has
 * been stored, they default to off and 15 seconds.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.ApolloService
import com.didi.sdk.business.api.ServiceManager
import com.didichuxing.apollo.sdk.Toggle

object ServingRecoverControlApollo {

    private const val SERVING_RECOVER_SWITCH = "SERVING_RECOVER_SWITCH"
    private const val SERVING_RECOVER_DURATION = "SERVING_RECOVER_DURATION"

    const val DEFAULT_MIN_DURATION = 15

    private val mServingRecoverStorage =
        ServiceManager.getInstance().getStorage("serving_recover_switch")
    private val mServingRecoverControl = mServingRecoverStorage.getBoolean(SERVING_RECOVER_SWITCH, false)
    private val mDuration = mServingRecoverStorage.getInt(SERVING_RECOVER_DURATION, DEFAULT_MIN_DURATION)

    init {
        ApolloService.getInstance().addToggleListener("hhdriver_serving_recover_order_report_switch") {
            updateSwitch(it)
        }
    }

    private fun updateSwitch(toggle: Toggle?) {
        // A null or disallowed toggle stores false and leaves the stored duration unchanged.
        if (toggle == null || !toggle.allow()) {
            mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, false)
            return
        }

        mServingRecoverStorage.putBoolean(SERVING_RECOVER_SWITCH, true)
        // A missing duration parameter falls back to 15. A smaller value is still stored and is
        // only raised to 15 by the timer.
        val duration = toggle.getExperiment().getParam("duration", DEFAULT_MIN_DURATION)
        mServingRecoverStorage.putInt(SERVING_RECOVER_DURATION, duration)
    }


    fun getServingRecoverControl(): Boolean {
        return mServingRecoverControl
    }

    fun getServingRecoverDuration(): Int {
        return mDuration
    }
}
