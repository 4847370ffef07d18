/*
 * Wraps a KfLoadingDialog behind the DialogServiceProvider.LoadingDialog interface and builds the
 * dialog once, at construction. The public show overloads all go through one private show, which
 * may replace the message, shows the dialog and, for a positive timeout, posts an auto-dismiss to
 * MainHandler. dismiss closes the dialog, then cancels and clears any pending auto-dismiss.
 */
package com.didi.sdk.business.view.loading

import android.app.Dialog
import android.content.Context
import android.text.TextUtils

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.tools.widgets.R
import com.didi.sdk.tools.widgets.loading.DefaultKfLoadingDialogFactory
import com.didi.sdk.tools.widgets.loading.KfLoadingDialog
import com.didi.sdk.tools.widgets.loading.KfLoadingDialogFactory
import com.peltelin.driver.util.MainHandler

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * [KfLoadingDialog]的封装类
 */
open class KfLoadingDialogWrapper(context: Context, msg: String?, cancelable: Boolean = true, dimEnable: Boolean = true, factory: KfLoadingDialogFactory = DefaultKfLoadingDialogFactory()) : DialogServiceProvider.LoadingDialog {

    @JvmField
    protected var mDialog: KfLoadingDialog? = null
    protected var mAutoDismissRunnable: Runnable? = null

    init {
        // A null msg falls back to the default loading tips string, while an empty string is kept
        // as given.
        val realMsg: String = msg ?: context.resources.getString(R.string.kf_default_loading_tips)

        mDialog = KfLoadingDialog.create(context, realMsg, cancelable, dimEnable, factory)
    }


    /**
     * True only when the dialog exists and it reports its loading view as showing.
     */
    val isLoading: Boolean
        get() = null != mDialog && mDialog!!.isShowingLoading()


    override fun isShowing(): Boolean {
        return isLoading
    }

    override fun getInstance(): Dialog? {
        return mDialog
    }

    override fun show(): Dialog? {
        show(null, 0L)
        return mDialog
    }

    override fun show(msg: String?): Dialog? {
        show(msg, 0L)
        return mDialog
    }

    override fun show(timeout: Long): Dialog? {
        show(null, timeout)
        return mDialog
    }

    /**
     * Exceptions from setting the message, showing or posting are caught and ignored.
     */
    private fun show(msg: String? = null, timeout: Long = 0L) {
        if (null != mDialog) {
            try {
                // A null or empty msg keeps the current message, so show() after show("Saving")
                // still shows "Saving".
                if (!TextUtils.isEmpty(msg)) {
                    mDialog!!.setMessage(msg)
                }
                mDialog!!.show()
                // A timeout of 0 or less shows without auto-dismiss, while a timeout of 3000 posts
                // dismiss with a delay of 3000.
                if (timeout > 0) {
                    ensureAutoDismissRunnable()

                    MainHandler.post(mAutoDismissRunnable, timeout)
                }
            } catch (e: Exception) {
            }

        }
    }

    private fun ensureAutoDismissRunnable() {
        // Built lazily, so each timed show between two dismiss calls posts the same runnable
        // instance.
        if (null == mAutoDismissRunnable) {
            mAutoDismissRunnable = Runnable { dismiss() }
        }
    }


    override fun dismiss() {
        if (null != mDialog) {
            try {
                mDialog!!.dismiss()
            } catch (e: Exception) {
            }

        }

        // Clearing the field after cancelling means the next timed show creates a fresh runnable.
        if (null != mAutoDismissRunnable) {
            MainHandler.cancel(mAutoDismissRunnable!!)
            mAutoDismissRunnable = null
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(context: Context,
                        msg: String?,
                        cancelable: Boolean = true,
                        dimEnable: Boolean = true,
                        factory: KfLoadingDialogFactory?): KfLoadingDialogWrapper {
            // A null factory falls back to the default factory, the same one the constructor uses
            // by default.
            return KfLoadingDialogWrapper(context, msg, cancelable, dimEnable, factory ?: DefaultKfLoadingDialogFactory())
        }
    }
}
