/*
 * A dialog fragment built entirely from its arguments: a ContentEvaluate under data_evaluate gives
 * the title and message, and is_evaluated decides whether OK sends anything.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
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
        // A missing or differently typed argument gives null, which leaves the title and message
        // empty and makes OK send nothing.
        val content = args.getSerializable("data_evaluate") as? ContentEvaluate
        // A missing is_evaluated reads as 0, so the option counts as not yet evaluated.
        val evaluated = args.getInt("is_evaluated") == 1
        return AlertDialog.Builder(requireContext())
            .setTitle(content?.iconText)
            .setMessage(content?.explainText)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (!evaluated && content != null) {
                    // refreshCallback is read when the server answers, not when OK is pressed; if
                    // none is set, no reload happens.
                    EvaluateQuestionRequest().submitSatisfaction(args.getString("order_id"), content.stateEvaluate) { refreshCallback?.invoke() }
                }
            }
            .create()
    }
}
