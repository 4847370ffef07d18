/*
 * Shows a full-screen guide dialog that the back key and outside taps cannot close, so the "known"
 * button is its only exit. The companion show builds the dialog with a listener and hands it to
 * DialogManager, using the current activity's fragment manager. onCreateView then sets up the
 * window, wires the button and returns the binding's root. After layout, the container's top
 * margin is adjusted from its position on screen.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.StatusBarUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.screenHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

class SFCGuideDialog(private val listener : OnOperateListener) : SimpleBaseDialogFragment() {

    /**
     * Inflated once from the app context when the dialog is constructed, not from the inflater
     * passed to onCreateView.
     */
    private val binding: HhHomeSfcLayoutGuideDialogBinding =
        HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    interface OnOperateListener {
        /**
         * 点击我知道了
         */
        fun onClickIKnown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        StatusBarUtils.setTransparent(dialog?.window, R.color.transparent, true)

        val config = Config.Builder().apply {
            //禁用返回键
            setCancelable(false)
            //禁用遮罩层，点击遮罩层不会关闭dialog
            setCanceledOnTouchOutside(false)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(2)
        }.build()
        applyConfig(config)

        adaptTopOffset()
    }

    //适配status距离顶部较小的手机
    private fun adaptTopOffset() {
        // Posted so the container has been laid out before its screen coordinates are read.
        binding.container.post {
            val location = IntArray(2)
            binding.container.getLocationOnScreen(location)
            val top = location.getOrNull(1)
            // Example: a screen height of 2000 and a top of 1900 give a topMargin of 100; a top at
            // or below the screen height leaves the margin unchanged.
            if (top != null && top < screenHeight()) {
                val params =
                    binding.container.layoutParams as? ViewGroup.MarginLayoutParams
                params?.topMargin = screenHeight() - top
                // Assigning the params again makes the view apply the new margin.
                binding.container.layoutParams = params
            }
        }

    }

    private fun initListener() {
        binding.knownButton.setOnClickListener {
            // The listener is notified before the dialog is dismissed.
            listener.onClickIKnown()
            dismiss()
        }
    }

    companion object{
        fun show(listener: OnOperateListener){
            val activity = BusinessApi.getInstance().currentActivity()
            val fragment = SFCGuideDialog(listener)
            DialogManager.getInstance()
                .show(activity?.supportFragmentManager, fragment, 0)
        }
    }
}
