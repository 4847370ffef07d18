/*
 * A process-wide registry where callers add and remove PayStatusListener instances.
 */
package com.didi.sdk.foundation.pay

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Keeps the listeners told when an order's pay status changes.
 */
object PayServiceProviderImpl {

    @JvmField
    val listeners = CopyOnWriteArraySet<PayStatusListener>()

    @JvmStatic
    fun addPayStatusListener(listener: PayStatusListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removePayStatusListener(listener: PayStatusListener) {
        listeners.remove(listener)
    }

    interface PayStatusListener {
        fun onPayStatusChanged(oid: String, paid: Boolean, msg: String)
    }
}
