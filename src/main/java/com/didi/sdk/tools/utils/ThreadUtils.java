package com.didi.sdk.tools.utils;

import android.os.Looper;
import com.peltelin.driver.util.MainHandler;

/** Main-thread helpers over the app's main Handler. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    /** Runs the action now when on the main thread, else posts it there. */
    public static void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MainHandler.post(action);
        }
    }

    public static void postDelayed(Runnable action, long delayMillis) {
        MainHandler.post(action, delayMillis);
    }
}
