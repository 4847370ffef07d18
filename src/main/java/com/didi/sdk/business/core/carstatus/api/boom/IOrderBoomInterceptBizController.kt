/*
 * Defines a contract for intercepting boom dialogs: a caller sets a listener for dialog button
 * clicks and can query whether interception has already happened.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * 提供拉起 boom 相关弹窗拦截能力
 */
interface IOrderBoomInterceptBizController {
    /**
     * 日历提醒信息 key
     */
    companion object {
        /**
         * The value equals the constant's name, so the key string stays fixed.
         */
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    interface OnDialogListener {
        /**
         * 弹窗按钮点击回调
         */
        fun onButtonClick(
            type: Int,
            bundle: Bundle
        )
    }

    /**
     * 设置拦截后弹窗交互的监听
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * 是否已经拦截
     */
    fun isIntercepted(): Boolean
}
