/*
 * Tests TrackReporter's extra attributes and its engine start and end events. getExtraMap adds the
 * environment, and adds the package type for a non-empty type. The tracker returned by track is
 * passed to each engine call, whose events carry the module name and environment.
 */
package com.didichuxing.pkg.download.report

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {

    @Test
    fun extraMapCarriesPkgTypeOnlyWhenGiven() {
        // With "zip", the map holds exactly these two keys.
        assertEquals(mapOf("o_pkgtype" to "zip", "o_xenv" to "online"), TrackReporter.getExtraMap("zip"))
        assertFalse(TrackReporter.getExtraMap("").containsKey("o_pkgtype"))
    }

    @Test
    fun engineEventsCarryModuleAndEnvironment() {
        OmegaSDK.clearTrackedEvents()
        // The empty version and null last argument come out as a null module_version in the
        // events.
        val tracker = TrackReporter.track("home", "", null)
        val indicator = EngineItem.CommonIndicator("load")
        TrackReporter.trackNoPkgCommonEngineStart(tracker, indicator)
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, indicator, false, "timeout", 7)
        // Exactly two events are expected, start then end, destructured in send order.
        val (start, end) = OmegaSDK.getTrackedEvents()
        assertEquals(PTracker.EVENT_ENGINE_START, start.eventId)
        assertEquals("Offline", start.attrs["platform"])
        assertEquals("1.9.4", start.attrs["sdk_version"])
        assertEquals("home", start.attrs["module_name"])
        assertEquals(null, start.attrs["module_version"])
        assertEquals("online", start.attrs["o_xenv"])
        assertEquals(PTracker.EVENT_ENGINE_END, end.eventId)
        // The end event keeps the success flag, error text and code as passed, and also carries
        // the environment.
        assertEquals(listOf(false, "timeout", 7, "online"),
            listOf(end.attrs["success"], end.attrs["error_msg"], end.attrs["error_code"], end.attrs["o_xenv"]))
    }
}
