package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateQuestionRequest

/**
 * The detail of one satisfaction option; confirming an unevaluated one sends it for order_id, then
 * asks the page to reload.
 */
class EvaluateDetailDialog : DialogFragment() {
    private var refreshCallback: (() -> Unit)? = null

    fun setRefreshCallback(callback: () -> Unit) {
        refreshCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val content = args.getSerializable("data_evaluate") as? ContentEvaluate
        val evaluated = args.getInt("is_evaluated") == 1
        return AlertDialog.Builder(requireContext())
            .setTitle(content?.iconText)
            .setMessage(content?.explainText)
            .setPositiveButton(android.R.string.ok) { _, _ -> if (!evaluated && content != null) submit(args.getString("order_id"), content) }
            .create()
    }

    private fun submit(orderId: String?, content: ContentEvaluate) {
        val callback = refreshCallback
        EvaluateQuestionRequest().submitSatisfaction(orderId, content.stateEvaluate, object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
                callback?.invoke()
            }

            override fun onReceiveError(id: String?, error: BaseNetResponse?) {
                BusinessLogger.getInstance().logError("fail to submit satisfaction")
            }
        })
    }
}
