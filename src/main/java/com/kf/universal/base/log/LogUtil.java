/*
 * Static wrappers log at debug and info level; String.valueOf turns a null message into the text
 * "null".
 */
package com.kf.universal.base.log;

import android.util.Log;

/** The pay module's logging, over android.util.Log. */
public class LogUtil {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
