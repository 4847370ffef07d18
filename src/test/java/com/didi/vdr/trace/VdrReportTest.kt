/*
 * Tests VDR reporting: SensorRateMonitor's fifteen-minute sensor-rate report, how events are gated
 * on toggles, and the TraceDbHelper table reset. events() keeps only the ids this file sends, so
 * unrelated tracked events do not affect counts. setUp clears tracked events and tearDown resets
 * toggles, so each test starts with reporting off.
 */
package com.didi.vdr.trace

import android.content.ContentValues
import com.didi.vdr.VdrState
import com.didi.vdr.report.SensorRateMonitor
import com.didi.vdr.report.VdrEventReporter
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VdrReportTest {
    /**
     * These are the ids of the events the tests below can send. The filter in events() matches
     * against this set.
     */
    private val ids = setOf(SensorRateMonitor.INTERRUPTION_EVENT, "vdr_x", "vdrsdk_filter_invalid_loc", "vdrsdk_init_result")

    private fun events() = OmegaSDK.getTrackedEvents().filter { it.eventId in ids }

    @Before
    fun setUp() = OmegaSDK.clearTrackedEvents()

    @After
    fun tearDown() = Apollo.reset()

    @Test
    fun sensorRatesAreReportedAfterFifteenMinutes() {
        // Resetting the timestamp and counters gives the monitor a clean window that starts at the
        // first check.
        SensorRateMonitor.lastTimestamp = 0
        SensorRateMonitor.resetCounters()
        VdrState.orderId = "order-1"
        // The first check, at 1 000 ms, starts the window. The 9 000 accelerometer samples that
        // follow are counted in it.
        SensorRateMonitor.checkInterruption(1_000)
        repeat(9_000) { SensorRateMonitor.onAccSample() }
        // Fourteen minutes after the start the window is still open, so nothing is sent yet.
        SensorRateMonitor.checkInterruption(1_000 + 14 * 60 * 1000)
        assertTrue(events().isEmpty())
        SensorRateMonitor.checkInterruption(1_000 + 15 * 60 * 1000)
        val attrs = events().single().attrs
        // Each attribute reads "real,expected". The expected 90000 over fifteen minutes works out
        // to 90000 / (15 × 60 s) = 100 samples per second. The gyroscope got no samples, so its
        // real count is 0.
        assertEquals("9000,90000", attrs["android_acc_real_expect"])
        assertEquals("0,90000", attrs["android_gyro_real_expect"])
        assertEquals("order-1", attrs["order_id"])
        // The counters are reset after the report, so the next window starts from zero.
        assertEquals(0, SensorRateMonitor.accCount)
    }

    @Test
    fun eventsAreSentOnlyWhenEnabledOrSampled() {
        SensorRateMonitor.lastTimestamp = 0
        // With no toggle set, none of the three reporting paths sends anything.
        SensorRateMonitor.reportInterruption()
        SensorRateMonitor.reportIfEnabled("vdr_x", hashMapOf())
        VdrEventReporter.reportFilterInvalidLoc(hashMapOf("lat" to "NaN"))
        assertTrue(events().isEmpty())
        Apollo.setToggle("vdr_event_report", true, null)
        // "vdr_event_report" opens the general path. A sample rate of 100 for "vdrsdk_init_result"
        // lets that event through.
        Apollo.setToggle("vdr_event_sample_rate", true, mapOf("vdrsdk_init_result" to 100))
        SensorRateMonitor.reportIfEnabled("vdr_x", hashMapOf())
        VdrEventReporter.reportInitResult(RuntimeEnvironment.getApplication(), 1, "", null)
        val events = events()
        assertEquals(listOf("vdr_x", "vdrsdk_init_result"), events.map { it.eventId })
        assertEquals(1, events[1].attrs["result"])
        // An empty message is left out of the attributes, while sensor_private is sent as an empty
        // string.
        assertEquals(false, events[1].attrs.containsKey("msg"))
        assertEquals("", events[1].attrs["sensor_private"])
    }

    @Test
    fun traceTableIsCreatedAndRecreatedEmpty() {
        val helper = TraceDbHelper(RuntimeEnvironment.getApplication())
        val db = helper.writableDatabase
        val row = ContentValues().apply { put(TraceDbHelper.TIMESTAMP_COLUMN, 1L); put(TraceDbHelper.TYPE_COLUMN, "gps") }
        db.insert(TraceDbHelper.TABLE_NAME, null, row)
        // recreateTable discards the row inserted before it.
        helper.recreateTable(db)
        db.insert(TraceDbHelper.TABLE_NAME, null, row)
        // onUpgrade to the current version recreates the table again, which also drops the second
        // row, so the count is 0.
        helper.onUpgrade(db, 1, TraceDbHelper.DATABASE_VERSION)
        db.rawQuery("select count(*) from " + TraceDbHelper.TABLE_NAME, null).use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        helper.close()
    }
}
