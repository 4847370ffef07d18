/*
 * Watches one order's destination against the driver's last known location and broadcasts a
 * behavior code when the driver either lingers near the destination too long or moves beyond a
 * distance threshold without ending the charge. The companion factory decides whether a monitor is
 * created at all, using order support, a toggle, experiment thresholds, the current distance and a
 * process-wide set of order ids. start() registers this receiver, builds two detectors and
 * schedules a 3-second poll that feeds the rounded distance to each detector. stop() is reached
 * only from onReceive; it cancels the poll and unregisters.
 */
package com.peltelin.driver.order_serving.serving.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LocationServiceProvider
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.DistanceUtil
import com.didi.sdk.tools.utils.TaskScheduleUtil
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.JvmStatic

class EndChargeDelayBehaviorMonitor(
    private val orderIdToMonitor: String,
    private val destLng: Double,
    private val destLat: Double,
    private val distanceDetectThreshold: Int,
    private val detectDurationInMillis: Int
) : BroadcastReceiver() {
    /**
     * Filled inside start() and read by the scheduled poll in insertion order.
     */
    private val _detectors by lazy { mutableListOf<Detector>() }
    private var _futureTask: ScheduledFuture<*>? = null
    private var _started = false
    /**
     * Once performDetect returns true, detect ignores all later samples, so each detector
     * broadcasts at most once per instance.
     */
    private abstract class Detector {
        private var _finishFlag = false

        fun detect(distance: Long) {
            if (_finishFlag) {
                return
            }
            _finishFlag = performDetect(distance)
        }

        protected abstract fun performDetect(distance: Long): Boolean

        protected fun notifyBehaviorDetected(behaviorEnum: Int) {
            BroadcastUtil.sendBroadcast(
                ACTION_END_CHARGE_BEHAVIOR_TIMEOUT
            ) { intent -> intent.putExtra(EXTRA_KEY_BEHAVIOR, behaviorEnum) }
        }
    }

    /**
     * 在目的地附近某范围，并长时间停留（没有点结束计价）
     */
    private class StayAroundDestDetector(
        private val detectDurationInMillis: Int,
        private val distanceThreshold: Int
    ) : Detector() {
        /**
         * The deadline is fixed when the detector is built inside start(). For example, stay_x of
         * 180 gives a deadline 180000 ms after start.
         */
        private val detectEndTimePoint = SystemClock.elapsedRealtime() + detectDurationInMillis

        override fun performDetect(distance: Long): Boolean {
            // Leaving the radius ends this detector silently. With a threshold of 200, a sample of
            // 201 finishes it, and the other detector, which shares the threshold, broadcasts
            // instead.
            if (distance > distanceThreshold) {
                // 没有停留在目的地附近，停止监控
                return true
            }
            // Inside the radius and past the deadline, this broadcasts behavior 1. Before the
            // deadline it keeps waiting.
            return if (SystemClock.elapsedRealtime() > detectEndTimePoint) {
                // 在目的地附近停留超过指定时间，开始提醒
                notifyBehaviorDetected(BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE)
                true
            } else {
                false
            }
        }
    }

    /**
     * 远离目的地一定范围（没有点结束计价）
     */
    private class StayAwayFromDestDetector(private val distanceThreshold: Int) : Detector() {
        /**
         * Because both detectors use the same threshold, a sample above it always ends this
         * detector with behavior 2.
         */
        override fun performDetect(distance: Long): Boolean {
            // 远离目的地超过指定范围，开始提醒
            return if (distance > distanceThreshold) {
                notifyBehaviorDetected(BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE)
                true
            } else {
                false
            }
        }
    }

    fun start() {
        // Prevents a second registration and a second scheduled poll while one is running.
        if (_started) {
            return
        }
        // The receiver is registered before polling starts, so stop events that arrive during the
        // first interval are still handled.
        BroadcastUtil.registerReceiver(
            this, "action_end_charge_success",
            "action_order_status_changed",
            "action_order_canceled_by_driver",
            "action_order_cancel_by_passenger",
            "action_order_serving_activity_finished",
            "didi.intent.action.loginOut_success"
        )
        _started = true
        _detectors.apply {
            add(StayAroundDestDetector(detectDurationInMillis, distanceDetectThreshold))
            add(StayAwayFromDestDetector(distanceDetectThreshold))
        }
        // The first tick runs after 3 s and then every 3 s. A null location skips the tick, but
        // the stay deadline is elapsed time, so the next tick can still fire.
        _futureTask = TaskScheduleUtil.scheduleAtFixedRate(
            {
                val curLocation = LocationServiceProvider.getInstance().getLastLocation()
                curLocation?.also {
                    BusinessLogger.getInstance()
                        .info(TAG, "目的地经纬度——lat：$destLat  lng：$destLng 司机经纬度——lat：${curLocation.lat}  lng：${curLocation.lng}")
                    // Metres from the distance utility are truncated to a Long before being
                    // compared with the Int thresholds.
                    val distance = DistanceUtil.getDistance(
                        destLat, destLng,
                        curLocation.lat, curLocation.lng
                    ).toLong()
                    _detectors.forEach { detector ->
                        detector.detect(distance)
                    }
                }
            }, DETECT_INTERVAL_IN_MILLIS, DETECT_INTERVAL_IN_MILLIS
        )
    }

    private fun stop() {
        if (!_started) {
            return
        }
        _started = false
        // cancel(true) may interrupt a tick that is already running.
        _futureTask?.cancel(true)
        BroadcastUtil.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "action_end_charge_success", "action_order_canceled_by_driver", "action_order_cancel_by_passenger" -> {
                val oid = intent.getStringExtra("params_oid")
                // End-charge and cancel events stop monitoring only when their order id matches
                // this one.
                if (oid != null && oid == orderIdToMonitor) {
                    stop()
                }
            }

            "action_order_status_changed" -> {
                val oid = intent.getStringExtra("parameter_order_change_oid")
                // For this order, status 4 keeps monitoring. Any other status, including the
                // default 12 used when the extra is missing, stops it.
                if (orderIdToMonitor == oid) {
                    val status =
                        intent.getIntExtra("parameter_order_change_status", 12)
                    if (4 == status) {
                        return
                    }
                    stop()
                }
            }

            "didi.intent.action.loginOut_success", "action_order_serving_activity_finished" -> {
                // These events stop monitoring whatever order they concern.
                stop()
            }
        }
    }

    companion object {
        private const val TAG = "EndChargeDelayBehaviorMonitor"
        const val ACTION_END_CHARGE_BEHAVIOR_TIMEOUT = "action_end_charge_behavior_timeout"
        const val EXTRA_KEY_BEHAVIOR = "behavior"
        const val BEHAVIOR_STAY_AROUND_DEST_WITHOUT_END_CHARGE = 1
        const val BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE = 2
        const val BEHAVIOR_NONE = 3

        // 不停止监控距离阈值
        private const val DISTANCE_DETECT_THRESHOLD = 200

        private const val DETECT_DURATION = 180

        private const val DISTANCE_THRESHOLD = 200

        private const val DETECT_INTERVAL_IN_MILLIS = 3000L // 3秒更新一次

        /**
         * Concurrent set of order ids that already have a monitor. Nothing in this class removes
         * an id.
         */
        private val monitorOrderCache = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

        @JvmStatic
        fun newInstance(order: NOrderInfo, distance: Int): EndChargeDelayBehaviorMonitor? {
            if (!order.supportsEndChargeMonitor()) {
                return null
            }
            val policy = ToggleServiceProvider.getInstance()
                .getToggle("hh_driver_going_endcharge_policy")
            // 判断下是否开启
            if (!policy.isEnabled()) {
                return null
            }
            // Threshold A applies only to the caller's distance argument. Threshold B applies to
            // the live location and also becomes the detectors' threshold.
            val thresholdA = policy.getExperiment()?.getParam("distance_a", DISTANCE_DETECT_THRESHOLD)
                ?: DISTANCE_DETECT_THRESHOLD
            if (distance > thresholdA) {
                return null
            }
            val thresholdB = policy.getExperiment()?.getParam("distance_b", DISTANCE_DETECT_THRESHOLD)
                ?: DISTANCE_DETECT_THRESHOLD
            // stay_x is in seconds and is converted to milliseconds when the monitor is
            // constructed.
            val stayTime = policy.getExperiment()?.getParam("stay_x", DETECT_DURATION)
                ?: DETECT_DURATION
            val curLocation = LocationServiceProvider.getInstance().getLastLocation()
            // Without a last location, the live-distance gate is skipped and creation continues.
            if (curLocation != null) {
                val distanceToDest = DistanceUtil.getDistance(
                    order.mToLat, order.mToLng,
                    curLocation.lat, curLocation.lng
                ).toLong()
                if (distanceToDest >= thresholdB) {
                    return null
                }
            }
            BusinessLogger.getInstance()
                .info(TAG, "开启监控")

            // This duplicate check runs after the log line, so "开启监控" can be logged even when null
            // is returned.
            if (monitorOrderCache.contains(order.mOrderId)) {
                return null
            }
            monitorOrderCache.add(order.mOrderId)
            return EndChargeDelayBehaviorMonitor(
                order.mOrderId,
                order.mToLng,
                order.mToLat,
                thresholdB,
                stayTime * 1000
            )
        }
    }
}
