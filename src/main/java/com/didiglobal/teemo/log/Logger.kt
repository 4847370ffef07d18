/*
 * Forwards Teemo's log lines to Logcat at info or error level.
 */
package com.didiglobal.teemo.log

import android.util.Log

/** Teemo's log lines, through android.util.Log. */
object Logger {
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    /**
     * A null throwable logs the message with no stack trace.
     */
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
