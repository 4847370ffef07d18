/*
 * Decides whether Ultron starts asynchronously, using a Boolean cached in SharedPreferences that
 * is kept in step with an Apollo toggle. isEnableAsync sets up the preferences, returns the cached
 * value and registers two Apollo listeners. Each listener reads the toggle and writes it to the
 * cache when the two differ. A toggle change is therefore only seen by later reads of the cache,
 * not by the value already returned.
 */
package com.didi.tools.ultron.integration

import android.content.Context
import android.content.SharedPreferences

import com.didi.sdk.logging.LoggerFactory
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener

object UltronUtils {
    private const val ULTRON_SP_NAME = "ultron_sp"
    private const val ENABLE_INIT_TYPE = "enable_init_type"
    private const val TOGGLE_KEY = "ultron_lazy_init"
    /**
     * Both are assigned in isEnableAsync before the listeners are registered. Calling
     * updateCacheFromApollo earlier would throw an UninitializedPropertyAccessException.
     */
    private lateinit var sp: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    private val logger = LoggerFactory.getLogger("Ultron", "ultron")

    @JvmStatic
    fun ultronIsAsyncInit(): Boolean {
        return UltronConfig.instance.isApolloEnabled() && UltronConfig.instance.isSwitchEnabled()
    }

    private fun addApolloListener() {
        Apollo.addToggleStateChangeListener(ToggleStateListener)
        Apollo.addCacheLoadedListener(CacheLoadedListener)
    }

    private fun updateCacheFromApollo() {
        // Defaults to true, matching the default used in isEnableAsync, so a missing entry
        // compares as async enabled.
        val spAsync = sp.getBoolean(ENABLE_INIT_TYPE, true)
        val apolloAsync = Apollo.getToggle(TOGGLE_KEY).allow()
        logger.info("apollo isEnableAsync cache is ${apolloAsync}")
        logger.info("sp isEnableAsync cache is ${spAsync}")
        // Writes only when the values differ; for example, cache true and toggle false stores
        // false, and cache true and toggle true writes nothing.
        if (spAsync != apolloAsync) {
            logger.info("after update sp cache:${apolloAsync}")
            editor.putBoolean(ENABLE_INIT_TYPE, apolloAsync)
            // commit writes synchronously on the listener's thread and returns a success Boolean,
            // which is ignored here.
            editor.commit()
        }
    }

    private object ToggleStateListener : OnToggleStateChangeListener {
        override fun onStateChanged() {
            logger.info("apollo addToggleStateChangeListener execute...")
            updateCacheFromApollo()
        }
    }

    private object CacheLoadedListener : OnCacheLoadedListener {
        override fun onCacheAlreadyLoaded() {
            logger.info("apollo addCacheLoadedListener execute...")
            updateCacheFromApollo()
        }
    }

    // 返回 SP 中缓存的值，并注册 Apollo 监听，在开关变化时同步该缓存
    internal fun isEnableAsync(context: Context): Boolean {
        // Mode 0 is Context.MODE_PRIVATE.
        sp = context.getSharedPreferences(ULTRON_SP_NAME, 0)
        editor = sp.edit()
        val spAsync = sp.getBoolean(ENABLE_INIT_TYPE, true)
        logger.info("use sp cache is $spAsync")
        addApolloListener()
        return spAsync
    }
}
