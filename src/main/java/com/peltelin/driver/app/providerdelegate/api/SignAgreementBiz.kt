/*
 * Sends a sign-agreement request for a scene and document id. The suspend function switches to the
 * IO dispatcher, builds a request with both values plus the shared common parameters, and hands it
 * to the request manager along with the caller's callback.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.NetParamsProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 签约协议
 */
object SignAgreementBiz {
    /**
     * 请求签约协议
     */
    @JvmStatic
    suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        withContext(Dispatchers.IO) {
            val netRequest = NetRequest.Builder()
                .setPath("dSignAgreement/index")
                .addParam("scene", scene)
                .addParam("doc_id", docId)
                .addParams(NetParamsProvider.getInstance().getCommonParams())
                .build()
            // Nothing is returned here. Any outcome reaches the caller only through the callback
            // it passed in.
            NetRequestManager.getInstance().request(netRequest, callback)
        }
    }
}
