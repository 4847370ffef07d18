/*
 * Covers number and stream helpers and the attributes StatsReporter adds to each tracked event.
 * Those attributes come from the logged-in driver, the first cached serving order and the app
 * version. Keys the caller already passed are left alone.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.appinfo.AppInfoProxy
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.ServingOrderCache
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class DriverUtilsTest {
    @Test
    fun numbersAreParsedScaledAndRoundedAndStreamsRead() {
        // Unparsable text gives 0.0 instead of throwing.
        assertEquals(0.0, NumberUtils.toDouble("x"), 0.0)
        assertTrue(NumberUtils.hasMoreDecimals("1.505", 2))
        // The scale is cut, not rounded, so 1.509 becomes 1.50.
        assertEquals("1.50", NumberUtils.formatScale("1.509", 2))
        assertEquals("2", NumberUtils.stripTrailingZeros("2.00"))
        // Plain double addition gives 0.30000000000000004, but add2 must give exactly 0.3.
        assertEquals(0.3, NumberUtils.add2(0.1, 0.2), 0.0)
        // 2.345 rounds half up to 2.35.
        assertEquals(2.35, NumberUtils.roundScale(2.345, 2), 0.0)
        assertEquals("text", IoUtils.readText(StringReader("text")))
        // copy returns the number of bytes moved, five for hello.
        assertEquals(5, IoUtils.copy("hello".byteInputStream(), ByteArrayOutputStream()))
    }

    @Test
    fun statsFillCarLevelOrderAndVersionUnlessTheCallerSetThem() {
        DriverSession.getInstance().login(DriverSession.Driver().apply { carLevel = "c3" })
        ServingOrderCache.getInstance().setOrderList(listOf(NOrderInfo().apply { mOrderId = "o1"; mStatus = 4 }))
        OmegaSDK.clearTrackedEvents()
        StatsReporter.report("ev")
        StatsReporter.report("ev2", mutableMapOf<String, Any>("orderid" to "x", "car_level" to "mine"))
        ServingOrderCache.getInstance().setOrderList(null)
        DriverSession.getInstance().logout()
        StatsReporter.report("ev3")

        val (first, second, third) = OmegaSDK.getTrackedEvents().map { it.attrs }
        assertEquals("c3", first["car_level"])
        assertEquals(4, first["order_status"])
        assertEquals("o1", first["order_id"])
        assertEquals(AppInfoProxy.getInstance().versionCode, first["app_vcode"])
        assertEquals("mine", second["car_level"])
        // Passing orderid stops order_id from being added.
        assertFalse(second.containsKey("order_id"))
        // With no order cached, the id is written as the string "null".
        assertEquals("null", third["order_id"])
        OmegaSDK.clearTrackedEvents()
    }
}
