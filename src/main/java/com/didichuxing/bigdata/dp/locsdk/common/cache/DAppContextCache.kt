/*
 * Keeps the application context and its cache directories in process-wide fields so code without a
 * Context can reach them. setApplicationContext must run first; until then every getter returns
 * null.
 */
package com.didichuxing.bigdata.dp.locsdk.common.cache

import android.content.Context

import com.didichuxing.bigdata.dp.locsdk.common.log.LocationLogger

import java.io.File

internal object DAppContextCache {
    private var applicationContext: Context? = null
    private var cacheDir: File? = null
    private var externalCacheDir: File? = null

    fun setApplicationContext(context: Context) {
        // Stores the application context rather than the passed one, so this singleton does not
        // hold an Activity; the directories are read once here and never refreshed.
        applicationContext = context.applicationContext
        cacheDir = context.cacheDir
        externalCacheDir = context.externalCacheDir
        LocationLogger.getInstance().init(context)
    }

    fun getApplicationContext(): Context? {
        return applicationContext
    }

    fun getCacheDir(): File? {
        return cacheDir
    }

    fun getExternalCacheDir(): File? {
        return externalCacheDir
    }

    fun getExternalFilesDir(type: String?): File? {
        return applicationContext?.getExternalFilesDir(type)
    }
}
