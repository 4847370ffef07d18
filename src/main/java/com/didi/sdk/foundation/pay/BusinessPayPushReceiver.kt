/*
 * Handles pay push messages: a message whose order id is non-empty and differs from the last
 * remembered id goes to PayPushService, and then every listener in PayServiceProviderImpl is told
 * the order is paid. The remembered id sits in a companion field shared by all instances, and it
 * only changes when the order provider returns the order.
 */
package com.didi.sdk.foundation.pay

import android.text.TextUtils

import com.didi.sdk.business.api.PayPushService
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.foundation.push.didi.listener.PayDiPushListener
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import com.squareup.wire.Wire

/**
 * PayPushReceiver .
 */
@ServiceProvider(DiPushListener::class)
class BusinessPayPushReceiver : PayDiPushListener() {
    override fun onReceived(wire: Wire, msg: DriverMsgPayReq) {
        // A missing oid becomes an empty string, which validOrderId rejects.
        val oid = Wire.get(msg.oid, "")
        if (validOrderId(oid)) {
            refreshLatestOid(oid)
            PayPushService.getInstance()
                .handlePayPush(msg)
            dispatchGotPaid(oid)
        }
    }

    companion object {

        private fun validOrderId(oid: String?): Boolean {
            // Example: with "A" remembered, a repeat push for "A" is ignored, while "B" passes.
            return !TextUtils.isEmpty(oid) && !TextUtils.equals(oid, sLastPushPayMsgOid)
        }

        /**
         * 订单存在时更新 sLastPushPayMsgOid
         */
        private fun refreshLatestOid(newOidString: String) {
            val orderDetail =
                OrderServingService.getInstance()
                    .getOrderProvider()
                    .getOrder(newOidString)
            // For an unknown order the id is not remembered, so a later push with that id is
            // handled again.
            if (orderDetail != null) {
                sLastPushPayMsgOid = newOidString
            }
        }

        /**
         * 通知订阅者订单已支付
         */
        private fun dispatchGotPaid(oid: String) {
            val payMsg = ResourceUtils.getString(R.string.has_paied)
            for (listener in PayServiceProviderImpl.listeners) {
                listener.onPayStatusChanged(oid, true, payMsg)
            }
        }

        /**
         * 上次推过的付款消息订单号
         */
        private var sLastPushPayMsgOid = ""
    }
}
