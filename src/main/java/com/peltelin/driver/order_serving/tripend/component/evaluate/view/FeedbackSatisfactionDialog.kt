package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/** Lets the driver pick a satisfaction option; a pick is told to the listener. */
class FeedbackSatisfactionDialog : DialogFragment() {
    private var subCommitListener: SubCommitListener? = null

    fun setSubCommitListener(listener: SubCommitListener) {
        subCommitListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val satisfaction = requireArguments().getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        val options = satisfaction?.contentEvaluateCollection.orEmpty().map { it.iconText ?: "" }
        return AlertDialog.Builder(requireContext())
            .setTitle(satisfaction?.titleEvaluate)
            .setItems(options.toTypedArray()) { _, _ -> subCommitListener?.onSubmitCommit() }
            .create()
    }
}
