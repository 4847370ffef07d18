/*
 * Gives a request a 30-second deadline on the main looper. startTimer stores the callback and
 * posts a delayed task, and stopTimer cancels it. If the task runs first, it reports error 9000 to
 * the callback and sets the flag that getLongTimeOut returns.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApplication

class TimeOutUtil {

    companion object {
        /**
         * 页面超时错误码
         */
        const val IS_LONG_TIME_OUT_ERROR_NO = 9000
        /**
         * Milliseconds, as postDelayed takes them.
         */
        const val DELAY_TIME: Long = 30000
    }

    /**
     * 是否超时
     */
    private var mLongTimeOut = false

    private var mCallBack: NetRequestCallback<*>? = null

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * 超时任务
     */
    private val mAction = Runnable {
        // Runs only if stopTimer was not called within DELAY_TIME after startTimer.
        val error = BaseNetResponse(IS_LONG_TIME_OUT_ERROR_NO,
                DriverApplication.getInstance().resources.getString(R.string.driver_sdk_network_timeout_error))

        mCallBack?.onReceiveError(null, error)

        mLongTimeOut = true

        BusinessLogger.getInstance().log("TimeOutUtil RUN --- time out error mLongTimeOut = $mLongTimeOut")
    }

    fun startTimer(callback: NetRequestCallback<*>) {
        mLongTimeOut = false
        mCallBack = callback

        mHandler.postDelayed(mAction, DELAY_TIME)

        BusinessLogger.getInstance().log("TimeOutUtil startTimer() --- mLongTimeOut = $mLongTimeOut")
    }

    fun stopTimer() {
        // Does not reset mLongTimeOut, so after a timeout getLongTimeOut stays true until the next
        // startTimer.
        mHandler.removeCallbacks(mAction)

        BusinessLogger.getInstance().log("TimeOutUtil stopTimer() --- ")
    }

    fun getLongTimeOut() = mLongTimeOut
}
