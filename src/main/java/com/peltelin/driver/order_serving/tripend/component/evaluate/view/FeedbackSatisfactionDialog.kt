/*
 * A dialog fragment that turns its arguments into a tappable list of satisfaction options. A tap
 * sends that option's state and, after the server answers, calls the listener.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateQuestionRequest

/** Lets the driver pick a satisfaction option; a pick is sent for order_id, then told to the listener. */
class FeedbackSatisfactionDialog : DialogFragment() {
    private var subCommitListener: SubCommitListener? = null

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing or differently typed argument gives null, so the title and the list both come
        // out empty.
        val satisfaction = requireArguments().getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        val orderId = requireArguments().getString("order_id")
        // orEmpty turns a null collection into an empty list, so the dialog shows no rows instead
        // of failing.
        val contents = satisfaction?.contentEvaluateCollection.orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(satisfaction?.titleEvaluate)
            .setItems(contents.map { it.iconText ?: "" }.toTypedArray()) { _, which ->
                EvaluateQuestionRequest().submitSatisfaction(orderId, contents[which].stateEvaluate) { subCommitListener?.onSubmitCommit() }
            }
            .create()
    }
}
