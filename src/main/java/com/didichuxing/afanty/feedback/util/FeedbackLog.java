/*
 * Thin wrappers that send info and error messages to the Android log under the shared SDK tag.
 */
package com.didichuxing.afanty.feedback.util;

import android.util.Log;

public class FeedbackLog {

    public static void info(String message) {
        Log.i(FeedbackKeys.omegaSdkTag, message);
    }

    public static void error(String message) {
        Log.e(FeedbackKeys.omegaSdkTag, message);
    }
}
