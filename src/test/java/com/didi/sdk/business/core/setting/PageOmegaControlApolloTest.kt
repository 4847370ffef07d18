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
    fun tearDown() = Apollo.reset()

    @Test
    fun toggleChangeIsStoredAndTakesEffectOnTheNextStart() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("page_omega_control", Context.MODE_PRIVATE)
        assertFalse(PageOmegaControlApollo.getPageOmegaControl())
        Apollo.setToggle("hhdriver_page_omega_control", true, null)
        assertTrue(prefs.getBoolean("PAGE_OMEGA_CONTROL", false))
        assertFalse(PageOmegaControlApollo.getPageOmegaControl())
        Apollo.setToggle("hhdriver_page_omega_control", false, null)
        assertFalse(prefs.getBoolean("PAGE_OMEGA_CONTROL", true))
    }
}
