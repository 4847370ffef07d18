/*
 * Runs tasks on one HandlerThread that starts on first use, with a Handler bound to that thread's
 * looper. The getters and post methods call checkAndStart first, so after stop the next use
 * creates a fresh thread. Immediate posts run inline when the caller is already on the dispatcher
 * thread. Delayed posts always go through the Handler.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.SystemClock

class DLocationThreadDispatcher(private val threadName: String) : IThreadDispatcher {

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    private var exceptionHandler: ((t: Thread, e: Throwable) -> Unit)? = null

    @Synchronized
    override fun start() {
        if (handlerThread == null) {
            handlerThread = HandlerThread(threadName)
            // The installed handler reads exceptionHandler only when an exception occurs, so a
            // callback set through onUncaughtExceptionHandler after start still applies.
            handlerThread?.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { t, e ->
                exceptionHandler?.invoke(t, e)
            }
            handlerThread?.start()
            // HandlerThread.getLooper blocks until the thread has prepared its looper, so handler
            // is set before start returns.
            handlerThread?.looper?.let {
                handler = Handler(it)
            }
        }
    }

    @Synchronized
    override fun stop() {
        if (handlerThread != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // quitSafely lets messages that are already due finish first, while older API
                // levels fall back to quit, which drops pending messages.
                handlerThread?.quitSafely()
            } else {
                handlerThread?.quit()
            }
            // Clearing both fields lets the next checkAndStart create a new thread.
            handlerThread = null
            handler = null
        }
    }

    override fun isAlive(): Boolean = handlerThread?.isAlive ?: false

    /**
     * This is false after stop, because a null id never equals the current thread's id.
     */
    override fun isCurrentThread() = handlerThread?.id == Thread.currentThread().id

    override fun getHandler(): Handler? {
        checkAndStart()
        return handler
    }

    override fun getLooper(): Looper? {
        checkAndStart()
        return handlerThread?.looper
    }

    override fun getThread(): HandlerThread? {
        checkAndStart()
        return handlerThread
    }

    override fun post(runnable: Runnable?) {
        if (runnable == null) {
            return
        }
        checkAndStart()
        if (isCurrentThread()) {
            runnable.run()
        } else {
            handler?.post(runnable)
        }
    }

    override fun run(runnable: Runnable?) {
        if (runnable == null) {
            return
        }
        checkAndStart()
        if (isCurrentThread()) {
            runnable.run()
        } else {
            handler?.post(runnable)
        }
    }

    override fun postDelayed(runnable: Runnable?, delayMillis: Long) {
        if (runnable == null) {
            return
        }
        checkAndStart()
        if (isCurrentThread()) {
            handler?.postDelayed(runnable, delayMillis)
        } else {
            handler?.postDelayed(runnable, delayMillis)
        }
    }

    override fun postDelayed(what: Int, runnable: Runnable?, delayMillis: Long) {
        if (runnable == null) {
            return
        }
        checkAndStart()
        if (isCurrentThread()) {
            // what is passed as the message token. For example, delayMillis 500 at uptime 10000
            // schedules the runnable for 10500.
            handler?.postAtTime(runnable, what, SystemClock.uptimeMillis() + delayMillis)
        } else {
            handler?.postAtTime(runnable, what, SystemClock.uptimeMillis() + delayMillis)
        }
    }

    override fun removeCallbacks(runnable: Runnable?) {
        if (runnable == null) {
            return
        }
        // This does not start the thread, so when stopped, handler is null and nothing is removed.
        handler?.removeCallbacks(runnable)
    }

    override fun removeCallbacks(what: Int) {
        handler?.removeCallbacksAndMessages(what)
    }

    override fun onUncaughtExceptionHandler(e: (t: Thread, e: Throwable) -> Unit) {
        exceptionHandler = e
    }

    @Synchronized
    private fun checkAndStart() {
        start()
    }

}
