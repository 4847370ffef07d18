/*
 * Preloads React hosts into a pool and hands them out on request. prepareReactInstanceIfNeed
 * builds a host from a placeholder config, flags it once its React context initializes, and pools
 * it. getReactHost reuses a pooled match or creates a new host, and records engine timing and
 * base-bundle readiness only when that flag is set.
 */
package com.didi.drn.core

import android.content.Context
import android.os.SystemClock
import com.didi.drn.ApplicationHolder
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.instancepool.DRNInstancePool
import com.facebook.react.ReactHost
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.bridge.ReactContext
import com.facebook.react.runtime.DRNReactHostDelegate

internal object DRNInstanceManager {
    private const val TAG = "DRNInstanceManager"

    private val sDRNReactHostCreateHelper = DRNReactHostCreateHelper()

    internal fun prepareReactInstanceIfNeed() {

        /** Used as a placeholder */
        val config = DRNInstanceConfig.Builder().apply {
            setBundleUrls(arrayOf("preload://bundle"))
            type = "PRELOAD"
        }.build()
        val drnInstanceInfo = DRNInstanceInfo(config, config, DRNInstanceState.UNKNOWN, null, null, null)

        // Nothing is preloaded while ApplicationHolder.application is null.
        ApplicationHolder.application?.let {
            val reactHost = sDRNReactHostCreateHelper.createReactHost(it, drnInstanceInfo) as DRNReactHostDelegate?
            if (reactHost != null) {
                // 仅初始化实例并添加到实例池中
                reactHost.addReactInstanceEventListener(
                    object : ReactInstanceEventListener {
                        override fun onReactContextInitialized(context: ReactContext) {
                            // compareAndSet only moves the flag from false to true, so it never
                            // resets; getReactHost reads it.
                            reactHost.mBaseBundleLoad.compareAndSet(false, true)
                        }
                    }
                )

                // The host is pooled before its context initializes, so a caller may receive it
                // while the flag is still false.
                DRNInstancePool.put(reactHost)
            }
        }
    }

    internal fun getReactHost(application: Context, info: DRNInstanceInfo): ReactHost? {
        info.let {
            it.performanceTracker?.onPerformanceItem("getEngineStart", SystemClock.uptimeMillis())

            // 根据bundle查找缓存
            val find = DRNInstancePool.find(info)
            val reactHost =
                find ?: sDRNReactHostCreateHelper.createReactHost(application, info)

            // A null host, or one not yet flagged, is returned without getEngineEnd or
            // onBaseBundleReady.
            if (reactHost != null && reactHost is DRNReactHostDelegate && reactHost.mBaseBundleLoad.get()) {
                it.performanceTracker?.onPerformanceItem("getEngineEnd", SystemClock.uptimeMillis())

                sDRNReactHostCreateHelper.onBaseBundleReady(info)
            }

            return reactHost
        }
    }
}
