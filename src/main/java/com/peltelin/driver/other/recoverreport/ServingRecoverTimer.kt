/*
 * Refreshes the stored last-alive time, in seconds, from the main handler and reschedules itself
 * every max(duration, 15) seconds until cancelled.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessLogger
import com.peltelin.driver.util.MainHandler

object ServingRecoverTimer {

    private val mRunnable = object : Runnable {
        override fun run() {
            val lastTime = System.currentTimeMillis() / 1000
            ServingRecoverStorage.setLastTime(lastTime)

            val duration = ServingRecoverControlApollo.getServingRecoverDuration()
            // Example: a duration of 5 gives 15, so the next run is 15000 ms later; a duration of
            // 30 gives 30000 ms.
            val realDuration = if (duration < ServingRecoverControlApollo.DEFAULT_MIN_DURATION) ServingRecoverControlApollo.DEFAULT_MIN_DURATION else duration
            BusinessLogger.getInstance().info("${RecoverReportManager.TAG}更新本地时间戳（轮询）：lastTime = $lastTime")

            MainHandler.post(this, realDuration * 1000L)
        }
    }

    fun startTimer() {
        // Cancelling first stops a repeated start from running two self-rescheduling chains.
        MainHandler.cancel(mRunnable)
        MainHandler.post(mRunnable)
    }

    fun onDestroy() {
        MainHandler.cancel(mRunnable)
    }
}
