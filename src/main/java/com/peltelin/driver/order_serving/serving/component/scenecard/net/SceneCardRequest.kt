/*
 * Builds one POST request for a scene card, carrying the order id and the current city id, and
 * sends it so the parsed SceneCardResponse reaches the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.CityProvider
import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

class SceneCardRequest {
    /**
     * A null orderId is handed to addParam unchanged, and the call returns whatever
     * NetManager.send yields, which the presenter here ignores.
     */
    fun getSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>): Any? {
        val request =
            NetRequest.Builder()
                .setHost(ServerConfig.getInstance().getHost())
                .setApiName("dGetSceneCard")
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .addParam("oid", orderId)
                .addParam("city_id", CityProvider.getInstance().getCityId())
                .build()
        return NetManager.getInstance().send(request, callback)
    }

}
