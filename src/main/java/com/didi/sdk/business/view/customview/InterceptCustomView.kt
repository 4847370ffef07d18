/*
 * Hosts a dialog's custom content. setData passes the dialog info's view type and data to the
 * factory to get a model, and for the one model type handled it builds a child view and adds it to
 * the inner linear layout. Button clicks from that child go to whatever listener is stored when
 * the click happens, so the listener may be set before or after setData.
 */
package com.didi.sdk.business.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.customview.model.CustomModelFactory
import com.didi.sdk.business.view.customview.model.InterceptCustomModel
import com.didi.sdk.business.view.customview.view.InterceptEndOffCustomView

class InterceptCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inner container taken from the inflated layout; every generated child view is appended here.
     */
    private val mCustomLayout: LinearLayout
    private var actionListener: OnInterceptCustomActionListener? = null

    init {
        // Attaching to this view puts the inflated children under it, so findViewById can locate
        // R.id.mLl_custom.
        LayoutInflater.from(context).inflate(R.layout.hh_intercept_custom_view, this,true)
        mCustomLayout = findViewById(R.id.mLl_custom)
    }

    /**
     * Nothing changes if the info is null, the factory returns null, or the model is of another
     * type. Each successful call appends another child and keeps the earlier ones.
     */
    fun setData(customInfo: DialogServiceProvider.DialogInfo.CustomView?) {
        if (customInfo == null) {
            return
        }
        val customModel =
            CustomModelFactory.create(customInfo.viewType, customInfo.customViewData)
                ?: return

        when (customModel) {
            is InterceptCustomModel -> {
                val interceptEndOffCustomView = InterceptEndOffCustomView(context)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                interceptEndOffCustomView.setData(customModel)
                // The callback reads actionListener when it fires, not when it is wired, so a
                // click is dropped while no listener is set.
                interceptEndOffCustomView.setOnInterceptCustomActionListener(object :
                    InterceptEndOffCustomView.InterceptEndOffActionListener {
                    override fun onButtonClick() {
                        actionListener?.onButtonClick()
                    }
                })
                mCustomLayout.addView(interceptEndOffCustomView, params)
            }
        }
    }

    fun setOnInterceptCustomActionListener(actionListener: OnInterceptCustomActionListener) {
        this.actionListener = actionListener
    }

    interface OnInterceptCustomActionListener{
        fun onButtonClick()
    }
}
