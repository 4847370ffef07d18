/*
 * Reports the orders that were in service when the app was last killed, and keeps the local record
 * of serving orders up to date. startRecoverReport reads ServingRecoverStorage, sends one tracking
 * event if order ids are stored, then starts ServingRecoverTimer. updateCacheByIntoCharge writes
 * order ids, travel id and a timestamp into the same storage. onDestroy stops the timer. Both
 * entry points return early while the switch in ServingRecoverControlApollo is off.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.DriverStateManager
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.ordercache.ServingOrderCache

object RecoverReportManager {

    const val TAG = "RecoverReportManager -> "

    // 上报上次被杀时缓存的服务中订单，并启动定时器
    @JvmStatic
    fun startRecoverReport() {
        // If the switch is off or the driver is offline, this returns before the timer starts, so
        // there is neither a report nor polling.
        if (!ServingRecoverControlApollo.getServingRecoverControl() || !DriverStateManager.getInstance().isOnline) {
            return
        }

        val oids = ServingRecoverStorage.getOids()
        if (!StringUtils.isEmpty(oids)) {
            val param = HashMap<String, Any>()
            param["oid"] = oids
            param["lastkill_timestamp"] = ServingRecoverStorage.getLastKillTimestamp()
            // The launch time is in whole seconds, the same unit as every value this code passes
            // to setLastTime.
            param["launch_timestamp"] = System.currentTimeMillis() / 1000
            BusinessTracker.getInstance().trackEvent("hh_driver_terminate_app_bt", param)

            BusinessLogger.getInstance().info("${TAG}上报：oids = $oids, lastTime = ${param["lastkill_timestamp"]}")
        }
        // The timer starts whether or not any order ids were reported.
        ServingRecoverTimer.startTimer()
    }

    // 订单进送驾态后更新本地缓存
    @JvmStatic
    fun updateCacheByIntoCharge() {
        if (!ServingRecoverControlApollo.getServingRecoverControl()) {
            BusinessLogger.getInstance().info("${TAG}updateCacheByIntoCharge apollo == false")
            return
        }

        val servingOrderList = ServingOrderCache.getInstance().getOrderList()
        // With no serving orders, the stored oids, travel id and time are left untouched.
        if (servingOrderList.isEmpty()) {
            BusinessLogger.getInstance().info("${TAG}updateCacheByIntoCharge serving order is empty")
            return
        }

        var oids = ServingRecoverStorage.getOids()
        val localTravelId = ServingRecoverStorage.getTravelId()
        // Stored ids are one comma-joined string, for example "a,b", which becomes ["a","b"].
        val cachedOids = oids.split(",")

        // 进送驾订单是否已全部缓存
        val isAllOrderUploaded = servingOrderList.all {
            cachedOids.contains(it.mOrderId)
        }
        // Example: cached "a,b" with serving orders a and b returns here and does not refresh
        // lastTime.
        if (isAllOrderUploaded) {
            BusinessLogger.getInstance().info("${TAG}updateCacheByIntoCharge current all order already exist")
            return
        }

        // This is null when there is no current order; the null is then compared below and written
        // to storage.
        val travelId = ServingOrderCache.getInstance().getCurrentOrder()?.travelId
        // travelId 一致时只追加未缓存的订单，否则整体覆盖
        if (!StringUtils.isEmpty(localTravelId) && localTravelId == travelId) {
            // Example: stored travel T1 matches the current T1, cached "a" and serving a and c
            // gives "a,c"; a different travel id would overwrite the value with "a,c" built fresh
            // from the serving list.
            val unUploadedOrderList = servingOrderList.filter { !cachedOids.contains(it.mOrderId) }
            unUploadedOrderList.forEach {
                oids += ",${it.mOrderId}"
            }
        } else {
            oids = servingOrderList.joinToString(",") { it.mOrderId }
        }

        // Seconds since epoch.
        val lastTime = System.currentTimeMillis() / 1000
        // 更新 oid
        ServingRecoverStorage.setOids(oids)
        // 更新 travelid
        ServingRecoverStorage.setTravelId(travelId)
        // 更新 lasttime
        ServingRecoverStorage.setLastTime(lastTime)

        BusinessLogger.getInstance().info("${TAG}更新本地缓存信息（进送驾态）：oids = $oids, travelId = $travelId, lastTime = $lastTime")
    }

    @JvmStatic
    fun onDestroy() {
        BusinessLogger.getInstance().info("${TAG}onDestroy")
        ServingRecoverTimer.onDestroy()
    }
}
