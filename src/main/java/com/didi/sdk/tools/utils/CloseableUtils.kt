package com.didi.sdk.tools.utils

import java.io.Closeable

/**
 * Closes this quietly, ignoring any error, and returns it.
 */
fun Closeable?.closeQuietly(): Closeable? {
    // A null receiver is returned as is. Every Throwable from close is swallowed.
    if (this != null) {
        try {
            this.close()
        } catch (e: Throwable) {
            // ignored
        }
    }
    return this
}
