/*
 * Checks the host adapters that the DRN layer calls. DRNTraceImpl reads toggle state and
 * experiment parameters from Apollo and sends events to OmegaSDK. DRNState passes lifecycle calls
 * to its registered observers, Logger forwards lines to the logger set on it, and
 * BundleSDKParamsImpl answers from its config. Apollo and OmegaSDK hold process-wide state, so
 * each test seeds or clears that state before acting, and Apollo is reset after every test.
 */
package com.didi.drn.trace

import com.didi.drn.api.logger.DRNLogger
import com.didi.drn.bundle.manager.BundleSDKParamsImpl
import com.didi.drn.core.BundleManagementModuleConfig
import com.didi.drn.lifecycle.DRNState
import com.didi.drn.util.Logger
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.Toggle
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DrnHostAdaptersTest {
    /**
     * One DRNTraceImpl serves every test. Its answers depend on Apollo's current toggles, which
     * each test sets before reading.
     */
    private val trace = DRNTraceImpl()

    /**
     * Clears the toggles a test set, so none leak into the next test.
     */
    @After
    fun tearDown() = Apollo.reset()

    @Test
    fun toggleStateAndExperimentValuesComeFromApollo() {
        // The experiment map holds the hit group plus the int and string parameters that the three
        // reads below expect to find.
        Apollo.setToggle("drn_exp", true, mapOf("hit_group" to "B", "count" to 3, "title" to "new"))
        assertTrue(trace.getApolloStatus("drn_exp", false))
        assertEquals("B", trace.hitGroup("drn_exp"))
        assertEquals(3, trace.getApolloExperimentIntValue("drn_exp", "count", 1))
        assertEquals("new", trace.getApolloExperimentStringValue("drn_exp", "title", "old"))
    }

    @Test
    fun anOffToggleGivesNoGroupAndTheCallersDefaults() {
        // Same parameters as above, but the toggle is off, so each read falls back: an empty
        // group, and the caller's default of 1 instead of 3.
        Apollo.setToggle("drn_exp", false, mapOf("hit_group" to "B", "count" to 3))
        assertEquals("", trace.hitGroup("drn_exp"))
        assertEquals(1, trace.getApolloExperimentIntValue("drn_exp", "count", 1))
        // A toggle that was never set answers with the caller's default, here true.
        assertTrue(trace.getApolloStatus("drn_unknown", true))
    }

    @Test
    fun anOnToggleWithoutExperimentGivesTheCallersDefaults() {
        // Reaches Apollo's private static TOGGLES map by reflection, so the test can install a
        // toggle directly instead of going through setToggle.
        @Suppress("UNCHECKED_CAST")
        val toggles = Apollo::class.java.getDeclaredField("TOGGLES").apply { isAccessible = true }.get(null) as MutableMap<String, Toggle>
        // This toggle is on but returns no experiment, so every experiment read must fall back to
        // the caller's default.
        toggles["drn_exp"] = object : Toggle("drn_exp", true, null) { override fun getExperiment(): IExperiment? = null }
        assertEquals("", trace.hitGroup("drn_exp"))
        assertEquals(1, trace.getApolloExperimentIntValue("drn_exp", "count", 1))
        assertEquals("old", trace.getApolloExperimentStringValue("drn_exp", "title", "old"))
    }

    @Test
    fun traceSendsTheEventToOmega() {
        // Tracked events build up across tests, so they are cleared before the single-event lookup
        // below.
        OmegaSDK.clearTrackedEvents()
        trace.trace("drn_page_show", mapOf("page" to "home"))
        val event = OmegaSDK.getTrackedEvents().single { it.eventId == "drn_page_show" }
        assertEquals("drn_page_show", event.eventId)
        assertEquals("home", event.attrs["page"])
    }

    @Test
    fun stateChangesReachEveryObserver() {
        val seen = mutableListOf<String>()
        DRNState.addAppObserver(object : DRNState.DRNAppStateListener {
            override fun onActive() { seen.add("active") }
            override fun onBackground() { seen.add("background") }
        })
        DRNState.addDRNContainerObserver(object : DRNState.DRNContainerStateListener {
            override fun onAppear() { seen.add("appear") }
            override fun onDisAppear() { seen.add("disappear") }
        })
        // The calls alternate between the two observer kinds, and the list shows each notification
        // arrives in call order.
        DRNState.onActive(); DRNState.onAppear(); DRNState.onDisAppear(); DRNState.onBackground()
        assertEquals(listOf("active", "appear", "disappear", "background"), seen)
    }

    @Test
    fun logLinesGoToTheLoggerSetAndANullLoggerKeepsIt() {
        val lines = mutableListOf<String>()
        Logger.setLogger(object : DRNLogger { override fun log(msg: String) { lines.add(msg) } })
        // Passing null leaves the previous logger in place, so the two lines below still land in
        // the list.
        Logger.setLogger(null)
        Logger.log("a")
        Logger.loge("Tag", "b")
        // loge joins tag and message with no separator, which gives "Tagb".
        assertEquals(listOf("a", "Tagb"), lines)
    }

    @Test
    fun bundleParamsAreReadLiveFromTheConfig() {
        var city = 1
        val params = BundleSDKParamsImpl(object : BundleManagementModuleConfig {
            override fun getExtraParams() = mutableMapOf<String, Any?>("k" to "v")
            override fun getToken() = "token"
            override fun getAccessKeyId() = 7
            override fun getCityId() = city
            override fun getAppVersion() = "6.0"
        })
        // The value changes after construction, and the next assertion expects 2, so getCityId
        // reads the config on each call.
        city = 2
        assertEquals(2, params.getCityId())
        assertEquals("token", params.getToken())
        // The interface version is fixed at 1.0.0 and does not follow the config's app version of
        // 6.0.
        assertEquals("1.0.0", params.getInterfaceVersion())
        assertFalse(params.getRNVersion().isEmpty())
    }
}
