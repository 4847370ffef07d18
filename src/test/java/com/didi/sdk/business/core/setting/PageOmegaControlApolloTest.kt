/*
 * Checks PageOmegaControlApollo when its toggle is already on at start. The value returned now
 * stays false, while true is stored in the page_omega_control preferences for the next start.
 * Turning the toggle off afterwards rewrites the stored value to false.
 */
package com.didi.sdk.business.core.setting

import android.content.Context
import com.didi.sdk.business.core.setting.util.PageOmegaControlApollo
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PageOmegaControlApolloTest {

    @After
    fun tearDown() {
        Apollo.reset()
        // apollo.on is a JVM-wide system property, so it is cleared as well to keep it out of
        // other tests.
        System.clearProperty("apollo.on")
    }

    @Test
    fun toggleOnFromTheStartIsStoredAndTakesEffectOnTheNextStart() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("page_omega_control", Context.MODE_PRIVATE)
        // The property turns the toggle on before the first read of PageOmegaControlApollo.
        System.setProperty("apollo.on", "hhdriver_page_omega_control")
        assertFalse(PageOmegaControlApollo.getPageOmegaControl())
        assertTrue(prefs.getBoolean("PAGE_OMEGA_CONTROL", false))
        Apollo.setToggle("hhdriver_page_omega_control", false, null)
        // Reading with a default of true proves that false was really written.
        assertFalse(prefs.getBoolean("PAGE_OMEGA_CONTROL", true))
    }
}
