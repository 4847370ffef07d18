/*
 * Tests the performance helpers: launch-mode names, event reporting through PerformanceMonitor and
 * ReportUtils, toggle-driven config in PerformanceApollo, the PerformancePrefs store and
 * process-name lookup. setUp sets the app context and clears SpUtils and tracked events before
 * each test. tearDown resets toggles. Together they ensure event lists and once-only report flags
 * start empty in every test.
 */
package com.didi.tools.performance

import com.didi.sdk.tools.utils.ktx.initAppContext
import com.didi.tools.performance.hook.utils.ReportUtils
import com.didi.tools.performance.hook.utils.SpUtils
import com.didi.tools.performance.hundredseventyonejuccsf.PerformanceApollo
import com.didi.tools.performance.hundredseventyonejuccsf.PerformancePrefs
import com.didi.tools.performance.hundredseventyonejuccsf.ProcessUtil
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PerformanceToolsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        initAppContext(app)
        SpUtils.getInstance().clear()
        OmegaSDK.clearTrackedEvents()
    }

    @After
    fun tearDown() {
        Apollo.reset()
    }

    /**
     * Returns event ids in send order, so the tests check both which events went out and in what
     * order.
     */
    private fun eventIds() = OmegaSDK.getTrackedEvents().map { it.eventId }

    @Test
    fun launchModeNames() {
        assertEquals("拉端启动", LaunchConstants.getLaunchModeName(LaunchConstants.modePull))
        // An unknown mode such as 0 maps to an empty name rather than failing.
        assertEquals("", LaunchConstants.getLaunchModeName(0))
    }

    @Test
    fun monitorSendsLaunchAndPageEvents() {
        PerformanceMonitor.report(LaunchConstants.totalCost, 120L)
        PerformanceMonitor.trackPage(mapOf(LaunchConstants.name to "home"))
        val events = OmegaSDK.getTrackedEvents()
        // report sends one launch event and trackPage sends one page event, in that order.
        assertEquals(listOf(LaunchConstants.techDaggerLaunch, LaunchConstants.techDaggerPage), eventIds())
        assertEquals(120L, events[0].attrs[LaunchConstants.totalCost])
        assertEquals("home", events[1].attrs[LaunchConstants.name])
    }

    @Test
    fun hookAndInitErrorsAreReportedOnceEach() {
        // The first hook error is sent with its "allow" flag. The second call adds no further
        // event.
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(false)
        // Two init errors yield a single event, and the "is_reported" preference records that it
        // was sent.
        ReportUtils.reportInitError()
        ReportUtils.reportInitError()
        assertEquals(listOf("tech_hook_io_thread_error", "tech_hook_io_thread_init_error"), eventIds())
        assertEquals(true, OmegaSDK.getTrackedEvents()[0].attrs["allow"])
        assertTrue(PerformancePrefs.getInstance(app).getBoolean("is_reported", false))
    }

    @Test
    fun hookMessagesCarryTypeAndModel() {
        ReportUtils.reportTIHookMsg(ReportUtils.TYPE_TI_HOOK_NO_START_ERROR, "no start")
        ReportUtils.reportThreadSuspendAbortHook(ReportUtils.TYPE_ABORT_HOOK_ERROR, "abort")
        assertEquals(listOf("tech_hook_io_thread_msg", "tech_thread_suspend_abort_hook"), eventIds())
        val attrs = OmegaSDK.getTrackedEvents()[0].attrs
        // The type constant arrives in its string form, and the device model is added to the
        // attributes.
        assertEquals("4", attrs["type"])
        assertEquals("no start", attrs["msg"])
        assertEquals(android.os.Build.MODEL, attrs["model"])
    }

    @Test
    fun apolloConfigNeedsToggleAndExactOne() {
        // Before the toggle is set, the page config is empty and the switches are off.
        assertEquals("", PerformanceApollo.getPageConfig())
        assertFalse(PerformanceApollo.isPageSpeedEnable())
        Apollo.setToggle("app_speed_monitor", true, mapOf("page_config" to "{\"p\":1}",
            "is_page_speed_enable" to "1", "is_launch_speed_enable" to "true"))
        assertEquals("{\"p\":1}", PerformanceApollo.getPageConfig())
        assertTrue(PerformanceApollo.isPageSpeedEnable())
        // Only the exact value "1" enables a switch. "true" leaves the launch switch off.
        assertFalse(PerformanceApollo.isLaunchSpeedEnable())
    }

    @Test
    fun prefsKeepValuesAndEmptyStringRemovesKey() {
        val prefs = PerformancePrefs.getInstance(app)
        prefs.putString(PerformancePrefs.netConfig, "{}")
        prefs.putLong("t", 5L)
        assertEquals("{}", prefs.getString(PerformancePrefs.netConfig, null))
        assertEquals(5L, prefs.getLong("t", 0L))
        // Storing an empty string removes the key instead of saving "".
        prefs.putString(PerformancePrefs.netConfig, "")
        assertFalse(prefs.contains(PerformancePrefs.netConfig))
        assertNull(prefs.getString(PerformancePrefs.netConfig, null))
    }

    @Test
    fun processNameIsFound() {
        // Under the test runner, the main process name equals the package name.
        assertEquals(app.packageName, ProcessUtil.getProcessName(app))
    }
}
