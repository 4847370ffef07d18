/*
 * Wraps one Handler bound to the main Looper, created when the class loads, so any thread can run
 * Runnables on the main thread. Each posting and cancelling method checks the handler for null
 * first, then returns false or does nothing.
 */
package com.peltelin.driver.util;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static final boolean post(Runnable action) {
        if (handler == null) {
            return false;
        }
        return handler.post(action);
    }

    public static final boolean post(Runnable action, long delay) {
        if (handler == null) {
            return false;
        } else {
            // The delay is in milliseconds.
            return handler.postDelayed(action, delay);
        }
    }

    /**
     * 返回主线程的Handler
     */
    public static final Handler getHandler() {
        return handler;
    }

    /**
     * 先移除已排队的同一Runnable再延迟执行，保证只执行一次Runnable
     */
    public static final boolean repostDelayed(Runnable action, long delay) {
        if (handler == null) {
            return false;
        }
        // Dropping any queued post of this same Runnable instance first means repeated calls
        // within the delay run it once, delay after the last call.
        handler.removeCallbacks(action);
        return handler.postDelayed(action, delay);
    }

    /**
     * 取消执行
     */
    public static void cancel(Runnable action) {
        if (handler == null) {
            return;
        }
        handler.removeCallbacks(action);
    }
}
