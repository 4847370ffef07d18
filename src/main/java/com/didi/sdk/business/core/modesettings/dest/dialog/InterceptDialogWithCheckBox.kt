/*
 * Bottom-style dialog fragment that hands its setup to a caller callback once its view is created.
 * It hides the message area and sets the button row's top margin by whether a message is shown.
 * The callback must be set before the view is created, because onViewCreatedImpl reads the
 * lateinit field.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

/**
 * @description: 带复选框的拦截弹窗
 */
class InterceptDialogWithCheckBox(dialogInfo: DialogInfo) : HHDialogFragment(dialogInfo) {

    private lateinit var mOnInterceptPageInitCallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack) {
        mOnInterceptPageInitCallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // Throws UninitializedPropertyAccessException if setOnInterceptPageInitCallBack was not
        // called first.
        mOnInterceptPageInitCallback.onViewInit(this)
    }

    override fun refreshMsgView(
        content: String?,
        highlightColor: String?,
        contentGravity: Int,
        contentMaxLineCount: Int,
        titleViewShown: Boolean
    ): Boolean {
        msgView()?.visibility = View.GONE

        /**
         * 隐藏msg，不显示消息区域
         */
        return false
    }

    override fun refreshButtonViews(
        button: List<DialogInfo.DialogButtonInfo>,
        titleViewShown: Boolean,
        msgViewShown: Boolean
    ) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        val layoutParams = buttonLayout()?.layoutParams
        if (layoutParams is LinearLayout.LayoutParams) {
            // The top margin is 34dp when msgViewShown is true and 0dp otherwise.
            layoutParams.topMargin =
                resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
            // Assigning the params back makes the view apply the changed margin.
            buttonLayout()?.layoutParams = layoutParams
        }
    }

    /**
     * 页面初始化回调
     */
    interface OnInterceptPageInitCallBack {
        fun onViewInit(dialog: InterceptDialogWithCheckBox)
    }
}
