package com.didi.sdk.business.core.broadorder.handler

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.serving.common.ServingProvider

/** The broad-order sub-state: the serving order that broadcast orders must give way to. */
object BroadOrderSubStateHandler {
    @Volatile
    var servingOrderId: String? = null
        private set

    @JvmStatic
    fun restore(order: ServingProvider?) {
        servingOrderId = order?.getOrderId()
        BusinessLogger.getInstance().info("BroadOrderSubStateHandler", "restore serving order $servingOrderId")
    }
}
