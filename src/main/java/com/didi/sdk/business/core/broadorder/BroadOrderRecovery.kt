/*
 * Restores order state when the app becomes active. About one second after the change, an active
 * serving status takes precedence: if the serving manager is not busy, the order is restored
 * through the sub-state handler and then the recovery controller. Otherwise a cached broad order
 * is handled, but only while the top activity is not visible. An expired cached order gets a
 * result posted; any other cached order is handed back to strive. Other states are only logged.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.AppVisibility
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.api.serving.model.ServingStatus
import com.didi.sdk.business.core.broadorder.handler.BroadOrderSubStateHandler
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * 应用回到前台时恢复订单状态
 */
class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {


    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    override fun onForegroundStateChanged(appState: Int) {
        when (appState) {
            AppStateServiceProvider.STATE_ACTIVE -> {
                BusinessLogger.getLogger().info(TAG, "onAppStatChanged to ACTIVE")
                // The work runs 1000 ms later, so serving and cache state are read as they stand
                // then.
                ThreadUtils.postDelayed({
                    val servingManager: ServingManager = ServingManager.getInstance()
                    val status: ServingStatus? = servingManager.servingInfo.status
                    // A null, inactive or busy status skips recovery; a successful recovery
                    // returns before the broad-order cache is examined.
                    if (status != null && status.isActive() && !servingManager.isBusy()) {
                        BroadOrderSubStateHandler.restore(status.getOrder())
                        servingManager.recoveryController.recover(status.getOrder())
                        return@postDelayed
                    }

                    // 应用回到前台，检查抢单缓存是否过期，过期则提示取消
                    val broadOrderStrive: BroadOrderStriveManager = BroadOrderStriveManager.getInstance()
                    // If there is no cache, or the top activity is visible, nothing further is
                    // done.
                    if (broadOrderStrive.hasCache() && !AppVisibility.getInstance().isVisible(
                            ActivityTracker.get()
                                .getTop()
                        )
                    ) {
                        val broadOrder: BroadOrder? = broadOrderStrive.getDispatcher().getCachedOrder()
                        // An expired order posts a result built from its order id alone and
                        // returns, so strive is not called.
                        if (broadOrder != null && broadOrder.isExpired()) {
                            BusinessLogger.getLogger()
                                .info(TAG, "check broadOrder cache when enter foreground, cache is expired, post canceled")
                            broadOrderStrive.getDispatcher().postResult(BroadOrderStriveResult(broadOrder.getOrderId()))
                            return@postDelayed
                        }
                        // Reached when the cached order is null or not expired; the dispatcher's
                        // cached order is read again and passed to strive.
                        broadOrderStrive.strive(broadOrderStrive.getDispatcher().getCachedOrder())
                    }
                }, 1000L)
            }
            else -> BusinessLogger.getLogger()
                .info(TAG, "onAppStatChanged to INACTIVE")
        }
    }


}
