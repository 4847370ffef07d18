/*
 * Builds the trip detail POST to the configured server host, sends it with the caller's typed
 * callback, and returns whatever NetManager.send returns.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

class TripDetailRequest {
    /** Fetches the trip's detail with its evaluation; answers on the main thread. */
    fun requestTripDetail(
        oid: String,
        travelId: String?,
        needEvaluate: Boolean,
        isHistory: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>,
    ): Any? {
        val request = NetRequest.Builder()
            .setHost(ServerConfig.getInstance().getHost())
            .setApiName("dGetTripDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("oid", oid)
            .addParam("travel_id", travelId)
            .addParam("need_evaluate", if (needEvaluate) 1 else 0)
            .addParam("is_history", if (isHistory) 1 else 0)
            .build()
        return NetManager.getInstance().send(request, callback)
    }
}
