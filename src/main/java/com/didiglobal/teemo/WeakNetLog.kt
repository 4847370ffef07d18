package com.didiglobal.teemo

import android.os.SystemClock
import com.didiglobal.teemo.log.Logger

internal const val TAG = "WeakNet"

// Monotonic clock that is not affected by wall-clock changes
internal fun now() = SystemClock.uptimeMillis()

internal fun logI(message: String) {
  Logger.info(TAG, message)
}

/**
 * Throwable defaults to null, so callers may log a message alone.
 */
internal fun logE(message: String, throwable: Throwable? = null) {
  Logger.error(TAG, message, throwable)
}
