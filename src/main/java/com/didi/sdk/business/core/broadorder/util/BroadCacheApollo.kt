/*
 * Keeps a cache expiry in seconds, loaded from the kfdriver_broadorder_cache toggle on first use
 * of the object and reloaded by the toggle's change callback; getCacheExpireTimeMs returns it in
 * milliseconds.
 */
package com.didi.sdk.business.core.broadorder.util

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToggleProvider
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"

    private const val DEFAULT_CACHE_EXPIRE_TIME_SECOND = 3600

    private var cacheExpireTimeSecond = 0

    init {
        // Reads the expiry now and again whenever the toggle changes.
        val toggle = ToggleProvider.getInstance().getToggle("kfdriver_broadorder_cache") {
            onToggleChanged(it)
        }
        onToggleChanged(toggle)
    }

    /**
     * The 1000L makes the product a Long, so the default 3600 gives 3,600,000 ms and large values
     * cannot overflow Int.
     */
    @JvmStatic
    fun getCacheExpireTimeMs(): Long = cacheExpireTimeSecond * 1000L

    private fun onToggleChanged(toggle: IToggle) {
        // Passes 3600 as the default for this key, and each new value is logged.
        cacheExpireTimeSecond = toggle.hundredseventyonejuccsf().hundredseventyoneecwmvg("cache_expire_time_second", DEFAULT_CACHE_EXPIRE_TIME_SECOND)
        BusinessLogger.getInstance().log(TAG,
            "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }
}
