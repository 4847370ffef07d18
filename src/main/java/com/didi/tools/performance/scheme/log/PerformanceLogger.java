package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * Debug log of the performance monitor, written to android.util.Log under the caller's tag.
 */
public class PerformanceLogger {

    private static final PerformanceLogger instance = new PerformanceLogger();

    public static PerformanceLogger getInstance() {
        return instance;
    }

    public void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
