package com.didi.tools.ultron.loader

/**
 * Told how loading a native library ended.
 */
interface SoLoaderCallback {
    fun onSuccess()

    fun onFailure(t: Throwable)
}
