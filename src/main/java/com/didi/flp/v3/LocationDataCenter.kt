/*
 * Takes sensor, GNSS, location, route and order inputs from callers and hands each to
 * eskfWorkThreadDispatcher2, mostly wrapped in a small runnable, so the work runs there instead of
 * on the calling thread. The IMU and GNSS listeners are created lazily and kept as single
 * instances, so each stop call removes the same object that its start call added. Route data and
 * route ids are also sent straight to VdrManager.
 */
package com.didi.flp.v3

import android.location.Location
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FlpLog
import com.didi.flp.v3.jni.JniUtils
import com.didi.vdr.GNSSMeasurementsListener
import com.didi.vdr.ImuManager
import com.didi.vdr.VdrManager
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.geo.coordinate.CoordinateTransform

// dispatch LocationManager, IMU and DR.
object LocationDataCenter {

    private val mVDRSensorListener by lazy {
        VdrSensorListener()
    }

    private val mVDRSensorListenerV3 by lazy { VdrSensorListenerV3() }

    /**
     * Every callback is posted to the dispatcher; a null payload is dropped only inside the
     * runnable, on the work thread.
     */
    private val gnssMeasurementsListener by lazy {
        object : GNSSMeasurementsListener {
            override fun onGnssMeasurementsReceived(eventArgs: String?) {
                WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(Runnable {
                    eventArgs?.let {
                        JniUtils.setGNSSMeasurements(it)
                    }
                })
            }
        }
    }

    /**
     * Returns false if registration throws; any Throwable is swallowed and nothing is logged.
     */
    fun startIMUListener(): Boolean {
        var success = false
        try {
            ImuManager.getInstance().addListener(mVDRSensorListener)
            success = true
        } catch (t: Throwable) {
        }
        return success
    }

    fun stopIMUListener() {
        //使用vdr插件的imu
        ImuManager.getInstance().removeListener(mVDRSensorListener)
    }

    /**
     * Same contract as startIMUListener, but with the V3 manager and its own listener.
     */
    fun startIMUListenerV3(): Boolean {
        var success = false
        try {
            ImuManagerV3.getInstance().addListener(mVDRSensorListenerV3)
            success = true
        } catch (t: Throwable) {
        }
        return success
    }

    fun stopIMUListenerV3() {
        ImuManagerV3.getInstance().removeListener(mVDRSensorListenerV3)
    }

    /**
     * Start and stop each read gnssListenerEnabled at call time, so the flag decides every
     * registration and removal separately.
     */
    fun startGNSSListener() {
        if (ApolloProxy.getInstance().config.gnssListenerEnabled) {
            VdrManager.getInstance().addGnssListener(gnssMeasurementsListener)
            LogHelper.log("addGnssMeasurementsListener")
        }
    }

    fun stopGNSSListener() {
        if (ApolloProxy.getInstance().config.gnssListenerEnabled) {
            VdrManager.getInstance().removeGnssListener(gnssMeasurementsListener)
            LogHelper.log("removeGnssMeasurementsListener")
        }
    }

    fun updateGps(location: Location) {
        // The coordinates are rewritten in place on the caller's Location before it is posted;
        // only longitude and latitude are taken from the result, and altitude stays as received.
        if (!ApolloProxy.getInstance().config.isCoordTransformEnabled) { //true，不做坐标转换处理
            val gps = CoordinateTransform.transform(location.longitude, location.latitude, location.altitude)
            location.longitude = gps[0]
            location.latitude = gps[1]
        }
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(UpdateGpsRunnable(location))
    }

    fun setOrderStageInfo(orderStage: Int) {
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(SetOrderStageRunnable(orderStage))
    }

    fun setRGData(data: ByteArray) {
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(SetRGDataRunnable(data))
        // VdrManager gets the raw data with an empty id array and -1 as the current id;
        // updateRouteIds sends the ids with an empty byte array instead.
        VdrManager.getInstance().sendRouteData(data, longArrayOf(), -1L)
    }

    fun updateRouteIds(allRouteID: LongArray?, currentRouteID: Long) {
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(UpdateRouteIdsRunnable(allRouteID, currentRouteID))
        VdrManager.getInstance().sendRouteData(byteArrayOf(), allRouteID, currentRouteID)
    }

    fun setNaviStopInfo(flag: Int) {
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(SetNaviStopRunnable(flag))
    }

    fun setDidiWifiLocation(didiWifiLocation: DidiWifiLocation) {
        // When wifi location navigation is off, the location is logged and discarded, never
        // posted.
        if (!ApolloProxy.isWifiLocationNavEnabled()) {
            FlpLog.log("[FLP] --> isOpenWifiLocationNav:false")
            return
        }
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(SetDidiWifiLocationRunnable(didiWifiLocation))
    }

    fun setOrderIdInfo(orderStartFlag: Int, orderId: String) {
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(SetOrderIdRunnable(orderStartFlag, orderId))
    }

    fun setDeviceModel() {
        // Posts the ResetStateRunnable object itself with no arguments, so every call queues the
        // same instance.
        WorkThreadDispatcher.eskfWorkThreadDispatcher2.post(ResetStateRunnable)
    }
}
