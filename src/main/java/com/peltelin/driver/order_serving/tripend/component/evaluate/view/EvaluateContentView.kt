/*
 * A centred text view that carries the ids of the questionnaire answer or satisfaction option it
 * shows. Its properties can be read from outside but are written only through its setters.
 * setQuestionData also drives the selected state and the content description.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import com.didi.sdk.tools.widgets.KfTextView

/** One option of the evaluation row: its text, colour and the question or state it stands for. */
class EvaluateContentView(context: Context) : KfTextView(context) {
    var oid: String? = null
        private set
    var questionId: String? = null
        private set
    var answerState = 0
        private set
    var state = 0
        private set
    var iconUrl: String? = null
        private set

    init {
        gravity = android.view.Gravity.CENTER
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    fun setQuestionData(answered: Int, answerState: Int, answerText: String?, questionId: String?) {
        this.answerState = answerState
        this.questionId = questionId
        // Selected only when answered is 1; any other value clears the selection.
        isSelected = answered == 1
        contentDescription = answerText
    }

    fun setStateAndIcon(state: Int, iconUrl: String?) {
        this.state = state
        this.iconUrl = iconUrl
    }

    fun setTextColorRes(colorRes: Int) {
        // Takes a colour resource id, not a colour value, and resolves it through the context.
        setTextColor(context.getColor(colorRes))
    }
}
