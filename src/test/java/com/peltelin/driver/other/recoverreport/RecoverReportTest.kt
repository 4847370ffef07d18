/*
 * Checks the serving-recovery report, which has three parts. A stored switch enables it. A cache
 * of serving order ids is written when charging starts. A tracked event is sent on the next start
 * after the app was killed. The switch and duration live in the serving_recover_switch
 * SharedPreferences, and toggle updates write into them. Order ids come from the ServingOrderCache
 * singleton and are saved through ServingRecoverStorage, which startRecoverReport later reads. The
 * online state, order list and tracked events are process-wide, so the test clears them at its
 * end.
 */
package com.peltelin.driver.other.recoverreport

import android.content.Context
import android.os.Looper
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.ServingOrderCache
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoverReportTest {
    private fun orders(travel: String, vararg oids: String) = ServingOrderCache.getInstance().setOrderList(
        oids.map { oid -> NOrderInfo().apply { mOrderId = oid; travelId = travel } })

    @Test
    fun servingOrdersAreCachedAndReportedAfterAKill() {
        val app = RuntimeEnvironment.getApplication()
        // The switch is read from storage once; toggle changes only write it for the next start.
        app.getSharedPreferences("serving_recover_switch", Context.MODE_PRIVATE).edit()
            .putBoolean("SERVING_RECOVER_SWITCH", true).commit()
        assertTrue(ServingRecoverControlApollo.getServingRecoverControl())
        Apollo.setToggle("hhdriver_serving_recover_order_report_switch", true, mapOf("duration" to 30))
        // An enabled toggle copies its duration parameter into storage.
        assertEquals(30, app.getSharedPreferences("serving_recover_switch", Context.MODE_PRIVATE)
            .getInt("SERVING_RECOVER_DURATION", 0))
        Apollo.setToggle("hhdriver_serving_recover_order_report_switch", false, null)
        // Disabling the toggle stores false, which a read with a default of true would not hide.
        assertFalse(app.getSharedPreferences("serving_recover_switch", Context.MODE_PRIVATE)
            .getBoolean("SERVING_RECOVER_SWITCH", true))
        Apollo.reset()

        orders("t1", "a", "b")
        RecoverReportManager.updateCacheByIntoCharge()
        // Ids are joined with commas in list order and saved next to the travel id they belong to.
        assertEquals("a,b", ServingRecoverStorage.getOids())
        assertEquals("t1", ServingRecoverStorage.getTravelId())
        orders("t1", "a", "b", "c")
        RecoverReportManager.updateCacheByIntoCharge()
        // The same travel id lets the new id c join the saved list.
        assertEquals("a,b,c", ServingRecoverStorage.getOids())
        orders("t2", "d1234")
        RecoverReportManager.updateCacheByIntoCharge()
        // A new travel id replaces the whole list rather than adding to it.
        assertEquals("d1234", ServingRecoverStorage.getOids())
        orders("t2", "d1234", "d123")
        RecoverReportManager.updateCacheByIntoCharge()
        // d123 is a prefix of d1234 yet is still added, so ids are compared whole.
        assertEquals("d1234,d123", ServingRecoverStorage.getOids())

        OmegaSDK.clearTrackedEvents()
        ServingRecoverStorage.setLastTime(1000L)
        RecoverReportManager.startRecoverReport()
        // While the driver is not online, no report is sent.
        assertTrue(OmegaSDK.getTrackedEvents().isEmpty())

        OnlineStateService.getInstance().setState(OnlineStateBusinessServiceProvider.State.ONLINE)
        RecoverReportManager.startRecoverReport()
        val event = OmegaSDK.getTrackedEvents().single()
        assertEquals("hh_driver_terminate_app_bt", event.eventId)
        assertEquals("d1234,d123", event.attrs["oid"])
        // The event carries the saved last time of 1000 as the kill timestamp.
        assertEquals(1000L, event.attrs["lastkill_timestamp"])
        shadowOf(Looper.getMainLooper()).idle()
        // The stored kill timestamp is refreshed by a task on the main looper, which is why the
        // looper is idled first.
        assertTrue(ServingRecoverStorage.getLastKillTimestamp() > 1000L)
        RecoverReportManager.onDestroy()
        OnlineStateService.getInstance().setState(null)
        ServingOrderCache.getInstance().setOrderList(null)
        OmegaSDK.clearTrackedEvents()
    }
}
