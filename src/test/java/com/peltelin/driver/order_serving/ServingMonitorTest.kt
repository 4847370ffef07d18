/*
 * Tests three serving-time helpers under Robolectric: the end-charge delay monitor, the
 * toggle-driven retry counter and the recording cache model. The driver position is faked by
 * setting the shadow LocationManager's last known GPS fix. The monitor reads that fix both when it
 * is created and while it runs. Toggle values are set in each test through Apollo.setToggle and
 * cleared after it, so no test inherits another's distances or limits. The monitor reports through
 * a broadcast and is expected to unregister itself once an end-charge success broadcast names its
 * order.
 */
package com.peltelin.driver.order_serving

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didichuxing.apollo.sdk.Apollo
import com.peltelin.driver.app.third.audiorecorder.ServingRecordCacheModel
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.util.EndChargeDelayBehaviorMonitor
import com.peltelin.driver.order_serving.serving.util.ReqRetryManager
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServingMonitorTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Apollo.reset()

    /**
     * Each order built here has its destination at 39.9, 116.4, the same point driverAt(39.9,
     * 116.4) uses, so those tests start with the driver at zero distance.
     */
    private fun order(oid: String) = NOrderInfo().apply {
        mOrderId = oid
        mToLat = 39.9
        mToLng = 116.4
    }

    private fun driverAt(lat: Double, lng: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        }
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
    }

    @Test
    fun endChargeMonitorNeedsToggleAndProximityAndIsMadeOncePerOrder() {
        driverAt(39.9, 116.4)
        // No toggle is set yet, so even a driver standing on the destination gets no monitor.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 50))
        Apollo.setToggle("hh_driver_going_endcharge_policy", true, mapOf("distance_a" to 100))
        // With distance_a at 100, a second argument of 150 is refused, while 50 is accepted two
        // lines below.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 150))
        // Order m0 has no destination coordinates set, and that alone is enough to get null.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(NOrderInfo().apply { mOrderId = "m0" }, 50))
        assertNotNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 50))
        // A second request for m1 returns null because a monitor was already made for that order.
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m1"), 50))
        // 0.1 degree of latitude is about 11 km, far outside the 100 allowed, so the new order m2
        // is refused.
        driverAt(40.0, 116.4)
        assertNull(EndChargeDelayBehaviorMonitor.newInstance(order("m2"), 50))
    }

    @Test
    fun movingAwayFromTheDestinationIsBroadcastOnce() {
        Apollo.setToggle("hh_driver_going_endcharge_policy", true, mapOf("distance_b" to 300))
        driverAt(39.9, 116.4)
        val monitor = EndChargeDelayBehaviorMonitor.newInstance(order("m3"), 10)!!
        val behaviors = mutableListOf<Int>()
        val listener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                behaviors += intent.getIntExtra(EndChargeDelayBehaviorMonitor.EXTRA_KEY_BEHAVIOR, 0)
            }
        }
        BroadcastUtil.registerReceiver(listener, EndChargeDelayBehaviorMonitor.ACTION_END_CHARGE_BEHAVIOR_TIMEOUT)
        monitor.start()
        // 0.01 degree of latitude puts the driver roughly 1.1 km from the destination, beyond
        // distance_b of 300.
        driverAt(39.91, 116.4)
        // The monitor checks on its own timing, so the test polls for up to about 8 seconds, 40
        // rounds of 200 ms. It idles the main looper each round so the broadcast is delivered.
        repeat(40) {
            Thread.sleep(200)
            shadowOf(Looper.getMainLooper()).idle()
            if (behaviors.isNotEmpty()) return@repeat
        }
        // Exactly one behavior is expected, so a monitor that kept firing while the driver stayed
        // away would fail here.
        assertEquals(listOf(EndChargeDelayBehaviorMonitor.BEHAVIOR_STAY_AWAY_FROM_DEST_WITHOUT_END_CHARGE), behaviors)

        // The end-charge success broadcast carrying this order id must make the monitor remove
        // itself from the registered receivers.
        BroadcastUtil.sendBroadcast("action_end_charge_success") { it.putExtra("params_oid", "m3") }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shadowOf(app).registeredReceivers.any { it.broadcastReceiver === monitor })
        BroadcastUtil.unregisterReceiver(listener)
    }

    @Test
    fun retryLimitComesFromTheToggle() {
        Apollo.setToggle("retry_toggle", true, mapOf("times" to 2))
        val manager = ReqRetryManager("retry_toggle", "times")
        // The limit is loaded by a task posted to the main looper, so no retry is allowed until
        // the looper has run.
        assertFalse(manager.needRetry())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(manager.needRetry())
        manager.retry()
        manager.retry()
        // With times at 2, two retry calls use up the whole allowance.
        assertFalse(manager.needRetry())
        // retryFinish resets the count, so retries are allowed again.
        manager.retryFinish()
        assertTrue(manager.needRetry())

        val off = ReqRetryManager("other_toggle", "times")
        shadowOf(Looper.getMainLooper()).idle()
        // A toggle that was never set gives a limit that allows no retry.
        assertFalse(off.needRetry())
    }

    @Test
    fun recordCacheReportsFlagAndDurationChanges() {
        val held = order("r1").apply { mRecordInfo = NOrderInfo.RecordInfo().apply { flag = 0 } }
        val model = ServingRecordCacheModel(held, 60)
        val update = order("r1").apply { mRecordInfo = NOrderInfo.RecordInfo().apply { flag = 1 }; mStatus = 4 }
        // The flag changed from 0 to 1, so the first update reports a change and the second,
        // identical update does not.
        assertTrue(model.updateRecordOrderInfo(update))
        assertFalse(model.updateRecordOrderInfo(update))
        // The held order is replaced by the update, which is how its status of 4 shows up here.
        assertEquals(4, model.orderInfo.mStatus)
        // Duration moves from 60 to 90 once, and repeating 90 reports no change.
        assertTrue(model.updateDuration(90))
        assertFalse(model.updateDuration(90))
    }
}
