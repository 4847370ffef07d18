// Stand-in for the maker's location SDK: the contract of a named worker thread.
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper

interface IThreadDispatcher {
    fun start()
    fun stop()
    fun isAlive(): Boolean
    fun isCurrentThread(): Boolean
    fun getHandler(): Handler?
    fun getLooper(): Looper?
    fun getThread(): HandlerThread?
    fun post(runnable: Runnable?)
    fun run(runnable: Runnable?)
    fun postDelayed(runnable: Runnable?, delayMillis: Long)
    fun postDelayed(what: Int, runnable: Runnable?, delayMillis: Long)
    fun removeCallbacks(runnable: Runnable?)
    fun removeCallbacks(what: Int)
    fun onUncaughtExceptionHandler(e: (t: Thread, e: Throwable) -> Unit)
}
