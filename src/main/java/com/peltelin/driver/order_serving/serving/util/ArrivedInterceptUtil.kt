/*
 * Requests an arrival check for the cached order and shows the intercept dialog the server
 * returns. applyArrivedAppoint requires the cached order to have an id and be in pickup status,
 * shows a loading indicator and sends ApplyArrivedRequest. A successful response with data goes to
 * showPickupCommonDialog; any other response toasts the server message. showPickupCommonDialog
 * checks pickup status again, picks an activity for the loader, builds an InterceptDialog and
 * hands it to CarStatusManager. The dialog's listener calls back into onIntercept, which can
 * update the model and show the dialog again.
 */
package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import com.didi.sdk.business.api.ActivityHolder
import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LoadingHelper
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.model.InterceptDialog
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetCallback
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.request.ApplyArrivedRequest
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 到达拦截弹窗工具类
 */
object ArrivedInterceptUtil {

    const val TAG = "ArrivedInterceptUtil -> "

    @JvmStatic
    fun applyArrivedAppoint() {
        val orderInfo = OrderCache.getInstance().orderInfo
        if (StringUtils.instance.isEmpty(orderInfo?.mOrderId)) {
            BusinessLogger.instance.info(TAG, "applyArrivedAppoint oid is null")
            return
        }
        // A null order counts as not in pickup, so no request is sent.
        if (!(orderInfo?.isPickupStatus ?: false)) {
            BusinessLogger.instance.info(TAG, "applyArrivedAppoint order status = ${orderInfo?.mStatus}")
            return
        }
        // Both callbacks dismiss this indicator, so each network outcome ends the loading state.
        LoadingHelper.instance.showLoading()
        ApplyArrivedRequest().applyArrived(orderInfo?.mOrderId, object : NetCallback<ApplyArrivedResponse> {
            override fun onReceiveResponse(s: String?, response: ApplyArrivedResponse?) {
                LoadingHelper.instance.dismissLoading()
                // The dialog needs both non-null data and errno 0. Data that arrives with a
                // nonzero errno still only toasts errmsg.
                if (response?.data != null && response.errno == 0) {
                    showPickupCommonDialog(response.data)
                } else {
                    ToastHelper.instance.showToast(response?.errmsg)
                }
            }

            // Network errors are only logged, and the driver sees no toast.
            override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                LoadingHelper.instance.dismissLoading()
                BusinessLogger.instance.info(TAG, "applyArrivedAppoint error = ${response?.errno}")
            }

        })
    }

    @JvmStatic
    fun showPickupCommonDialog(model: InterceptModel?): Boolean {
        if (model == null) {
            return false
        }
        // The cache is read again on every call, including re-shows from onIntercept, so a dialog
        // is never shown once the order has left pickup status.
        val orderInfo = OrderCache.getInstance().orderInfo
        if (orderInfo == null || !orderInfo.isPickupStatus) {
            BusinessLogger.instance.info(TAG, "showPickupCommonDialog order status = ${orderInfo?.mStatus}")
            return false
        }

        // Falls back to the holder's activity when the stack has none on top. The result can still
        // be null.
        var activity = ActivityStack.getInstance().topActivity
        if (activity == null) {
            activity = ActivityHolder.getInstance().activity as Activity?
        }
        LoadingHelper.instance.setActivity(activity)
        val builder = InterceptDialog.Builder()
        builder.setListener(object : InterceptDialog.IInterceptListener {
                    override fun onIntercept(action: Int, dialogType: Int, message: String?) {
                        onIntercept(model, action, dialogType, message)
                    }
                })
        val buildType = builder.build(model)
        // Returns whatever CarStatusManager reports for showing the built dialog. The false
        // results above mean nothing was shown.
        return CarStatusManager.instance.showIntercept(buildType)
    }

    private fun onIntercept(model: InterceptModel, action: Int, dialogType: Int, message: String?){
        // type 19: update the model and show the dialog again
        if (dialogType == 19) {
            model.action = action
            showPickupCommonDialog(model)
        }
    }

}
