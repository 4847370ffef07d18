/*
 * A vertical layout with a text line above a centered button styled by normalButton. setData fills
 * both views, and a click goes to whichever listener was set last.
 */
package com.didi.sdk.business.view.customview.view

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.didi.sdk.business.view.customview.model.InterceptCustomModel
import com.didi.sdk.business.view.dialog.hh.ext.normalButton

/**
 * Shows an [InterceptCustomModel]: its text, and a button that reports clicks to the listener.
 */
class InterceptEndOffCustomView(context: Context) : LinearLayout(context) {

    private val contentView = TextView(context)
    private val buttonView = TextView(context)
    private var listener: InterceptEndOffActionListener? = null

    init {
        orientation = VERTICAL
        addView(contentView)
        buttonView.gravity = Gravity.CENTER
        buttonView.normalButton()
        // The listener is read at click time, so it can be set before or after setData. A click
        // made before any listener is set does nothing.
        buttonView.setOnClickListener { listener?.onButtonClick() }
        addView(buttonView)
    }

    fun setData(model: InterceptCustomModel) {
        contentView.text = model.content
        buttonView.text = model.buttonText
        // A null or empty buttonText sets the button to GONE, so it takes no space and can't be
        // clicked.
        buttonView.visibility = if (model.buttonText.isNullOrEmpty()) GONE else VISIBLE
    }

    fun setOnInterceptCustomActionListener(listener: InterceptEndOffActionListener) {
        this.listener = listener
    }

    interface InterceptEndOffActionListener {
        fun onButtonClick()
    }
}
