/*
 * These tests check the tools ktx ExtFunctionUtil extensions after initAppContext has set the
 * application context. Expected values are read through that same appContext, and the extensions
 * are called inside with(ExtFunctionUtil()) so they are in scope. The tests cover resource lookup,
 * color parsing with a fallback, dp conversion, inflation and ViewModel lookup through an owner.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExtFunctionUtilTest {

    class CounterViewModel : ViewModel() {
        var configured = 0
    }

    @Before
    fun setUp() {
        // The context is set again before each test, since the expected strings and colors are
        // read from appContext.
        initAppContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun readsResourcesByIdAndZeroGivesEmptyText() = with(ExtFunctionUtil()) {
        assertEquals(appContext.getString(android.R.string.ok), android.R.string.ok.getAsString())
        // Id 0 gives empty text instead of a resource lookup.
        assertEquals("", 0.getAsString())
        assertEquals(appContext.getColor(android.R.color.white), android.R.color.white.getAsColor())
    }

    @Test
    fun parsesColorWithDefault() = with(ExtFunctionUtil()) {
        // 0xFFFF0000 is a Long literal, and toInt() turns it into the ARGB int for opaque red.
        assertEquals(0xFFFF0000.toInt(), "#FF0000".parseAsColor())
        assertEquals(7, "abc".parseAsColor(7))
        // A null receiver, like the unparseable "abc", returns the given default 7.
        assertEquals(7, (null as String?).parseAsColor(7))
    }

    @Test
    fun convertsDpAndInflatesLayouts() = with(ExtFunctionUtil()) {
        // The expected pixel value is density × 10 truncated by toInt; at density 1.5 it would be
        // 15.
        assertEquals((10 * Resources.getSystem().displayMetrics.density).toInt(), 10.dp2px())
        assertTrue(android.R.layout.simple_list_item_1.inflate() is TextView)
    }

    @Test
    fun sameOwnerGivesSameViewModel() = with(ExtFunctionUtil()) {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Both lookups go through one store, so they return the same instance, and the configure
        // lambda runs once per call, giving 2.
        val first = getViewModel<CounterViewModel>(owner) { configured++ }
        val second = owner.getSelfViewModel<CounterViewModel> { configured++ }
        assertSame(first, second)
        assertEquals(2, second.configured)
    }
}
