/*
 * Passes the tracker's log lines straight to Logcat at debug or info level.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

/** Log lines of the tracker library, through android.util.Log. */
public class TrackerLog {
    private static final String TAG = "Tracker";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * Uses the fixed tag Tracker when the caller gives none.
     */
    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
