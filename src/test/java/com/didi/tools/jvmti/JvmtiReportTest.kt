/*
 * Tests how the jvmti helpers gate on SDK level, ABI and a remote toggle, and how CoreReporter
 * sends state as a tracked event. The test device's SDK level and first supported ABI are used as
 * bounds, so each check falls just inside or just outside its range. tearDown resets toggles and
 * tracked events so that no test leaks into another.
 */
package com.didi.tools.jvmti

import android.os.Build
import com.didi.tools.jvmti.report.CoreReporter
import com.didi.tools.jvmti.util.getSupportedAbis
import com.didi.tools.jvmti.util.permissionCheck
import com.didi.tools.jvmti.util.versionCheck
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class JvmtiReportTest {

    private val sdk = Build.VERSION.SDK_INT
    /**
     * The first entry of getSupportedAbis is the ABI that the checks below expect to pass.
     */
    private val abi = getSupportedAbis()[0]

    @After
    fun tearDown() {
        Apollo.reset()
        OmegaSDK.clearTrackedEvents()
    }

    @Test
    fun reportGoesToOmegaUnderTheApmKey() {
        CoreReporter.report(mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        val event = OmegaSDK.getTrackedEvents().last()
        assertEquals("tech_jvmti_apm", event.eventId)
        assertEquals(CoreReporter.ENABLE, event.attrs[CoreReporter.JVMTI_STATE])
    }

    @Test
    fun versionCheckNeedsSdkRangeAndAbi() {
        assertTrue(versionCheck(sdk, sdk, abi))
        // A minimum one above the current SDK fails even though the ABI matches.
        assertFalse(versionCheck(sdk + 1, sdk + 5, abi))
        assertFalse(versionCheck(1, sdk, "no-such-abi"))
    }

    @Test
    fun permissionCheckFollowsSettings() {
        val context = RuntimeEnvironment.getApplication()
        // Without the "jvmti_apm" toggle, the SDK range and ABI alone do not grant permission.
        assertFalse(permissionCheck(1, sdk, abi, context))
        Apollo.setToggle("jvmti_apm", true, null)
        assertTrue(permissionCheck(1, sdk, abi, context))
        // Listing the current ABI in "unsupported_abis", comma-separated with a space, turns
        // permission off again.
        Apollo.setToggle("jvmti_apm", true, mapOf("unsupported_abis" to "x, $abi"))
        assertFalse(permissionCheck(1, sdk, abi, context))
    }
}
