/*
 * Passes three kinds of pushes from ServiceHub's registry to every registered
 * OnTravelPushListener: order cancelled, order paid and travel cancelled. Adding a listener
 * registers the three push listeners with the registry. They are unregistered once the listener
 * set becomes empty. notifyTravelCancel delivers a travel cancel from local code.
 */
package com.didi.sdk.business.core.sfc.home.util.push

import com.didi.sdk.business.api.push.ServiceHub
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.model.OrderPaidModel
import com.didi.sdk.business.core.sfc.home.util.push.model.TravelCancelModel
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderCancelledDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.OrderPayMsgDiPushListener
import com.didi.sdk.business.core.sfc.home.util.push.listener.TravelCancelMsgDiPushListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object SFCTravelPushManager {
    /**
     * The set is backed by a concurrent map, so adds, removes and snapshots from different threads
     * don't throw, and adding a listener twice keeps one entry.
     */
    private val travelPushListeners: MutableSet<OnTravelPushListener> = Collections.newSetFromMap(ConcurrentHashMap())

    /**
     * The empty default bodies let an implementer override only the push kinds it needs.
     */
    interface OnTravelPushListener {
        fun onReceiveOrderCancel(model: OrderCancelModel) {}
        fun onReceiveTravelCancel(model: TravelCancelModel) {}
        fun onReceiveOrderPaid(model: OrderPaidModel) {}
    }

    /**
     * Looping over a toList snapshot lets a listener unregister itself during the callback without
     * disturbing the loop.
     */
    private val orderCancelledDiPushListener: OrderCancelledDiPushListener = OrderCancelledDiPushListener { orderCancelModel ->
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveOrderCancel(orderCancelModel)
        }
    }

    private val orderPayMsgDiPushListener: OrderPayMsgDiPushListener = OrderPayMsgDiPushListener { orderPaidModel ->
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveOrderPaid(orderPaidModel)
        }
    }

    private val travelCancelMsgDiPushListener: TravelCancelMsgDiPushListener = TravelCancelMsgDiPushListener { travelCancelModel ->
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveTravelCancel(travelCancelModel)
        }
    }

    /**
     * Reaches listeners the same way a travel-cancel push does, but no push has to arrive.
     */
    fun notifyTravelCancel(model: TravelCancelModel) {
        for (listener in travelPushListeners.toList()) {
            listener.onReceiveTravelCancel(model)
        }
    }

    fun registerListener(listener: OnTravelPushListener) {
        travelPushListeners.add(listener)
        // A listener was just added, so this check always passes and every call registers all
        // three push listeners again.
        if (travelPushListeners.isNotEmpty()) {
            ServiceHub.getRegistry().register(orderCancelledDiPushListener)
            ServiceHub.getRegistry().register(orderPayMsgDiPushListener)
            ServiceHub.getRegistry().register(travelCancelMsgDiPushListener)
        }
    }

    fun unregisterListener(listener: OnTravelPushListener) {
        travelPushListeners.remove(listener)
        // Unregisters only when the last listener is gone; removing an unknown listener while the
        // set is already empty also reaches this.
        if (travelPushListeners.isEmpty()) {
            ServiceHub.getRegistry().unregister(orderCancelledDiPushListener)
            ServiceHub.getRegistry().unregister(orderPayMsgDiPushListener)
            ServiceHub.getRegistry().unregister(travelCancelMsgDiPushListener)
        }
    }
}
