/*
 * Debug logging under one fixed tag.
 */
package com.ralterix.dfbasesdk.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "dfbasesdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
