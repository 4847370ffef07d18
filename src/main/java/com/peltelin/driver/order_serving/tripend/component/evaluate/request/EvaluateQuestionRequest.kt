/*
 * Builds and sends the two trip-end evaluation POSTs to the configured server host. The
 * questionnaire answer goes out with the caller's typed callback. The satisfaction pick wraps its
 * own callback and turns success into a plain lambda call. Both hand back whatever NetManager.send
 * returns.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.request

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ServerConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

class EvaluateQuestionRequest {
    /** Sends the driver's answer to a questionnaire question; answers on the main thread. */
    fun submitQuestionAnswer(
        oid: String,
        questionId: String?,
        questionBody: String?,
        questionStage: Int,
        answerState: Int,
        answerText: String?,
        callback: NetRequestCallback<BaseNetResponse>,
    ): Any? {
        val request = NetRequest.Builder()
            .setHost(ServerConfig.getInstance().getHost())
            .setApiName("dSubmitQuestionAnswer")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("oid", oid)
            .addParam("question_id", questionId)
            .addParam("question_body", questionBody)
            .addParam("question_stage", questionStage)
            .addParam("answer_state", answerState)
            .addParam("answer_text", answerText)
            .build()
        // The result of send is returned unchanged, so callers may keep it.
        return NetManager.getInstance().send(request, callback)
    }

    /**
     * Sends the driver's satisfaction pick (the option's state) for the order. onSent runs on the main
     * thread once the server has it; an error is logged and nothing else happens.
     */
    fun submitSatisfaction(oid: String?, stateEvaluate: Int, onSent: () -> Unit): Any? {
        val request = NetRequest.Builder()
            .setHost(ServerConfig.getInstance().getHost())
            .setApiName("dSubmitSatisfaction")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .addParam("oid", oid)
            .addParam("state_evaluate", stateEvaluate)
            .build()
        // The anonymous callback links the request to the caller's lambda; the caller never sees
        // the response object.
        return NetManager.getInstance().send(request, object : NetRequestCallback<BaseNetResponse> {
            // Any received response counts as sent, including a null one; its content is not
            // checked here.
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) = onSent()

            override fun onReceiveError(id: String?, error: BaseNetResponse?) {
                // The caller gets no signal on error, so code waiting on onSent, such as a page
                // reload, does not run.
                BusinessLogger.getInstance().logError("fail to submit satisfaction")
            }
        })
    }
}
