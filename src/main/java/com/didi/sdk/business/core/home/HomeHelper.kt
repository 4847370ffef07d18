package com.didi.sdk.business.core.home

import com.didi.sdk.tools.utils.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList

/** Hands home events (codes) to the home page's listeners, on the main thread. */
object HomeHelper {
    fun interface HomeEventListener {
        fun onHomeEvent(code: Int)
    }

    private val listeners = CopyOnWriteArrayList<HomeEventListener>()

    @JvmStatic
    fun addListener(listener: HomeEventListener) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun dispatch(code: Int) {
        ThreadUtils.runOnMain { listeners.forEach { it.onHomeEvent(code) } }
    }
}
