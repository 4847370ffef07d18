/*
 * These tests check the foundation ExtFunctionUtil extensions, called inside
 * with(ExtFunctionUtil()) so that the member extensions are in scope. They cover resource ids
 * turned into strings and colors, where 0 and -1 give empty results, color parsing with a
 * fallback, layout inflation, and ViewModel lookup through a store owner.
 */
package com.didi.sdk.foundation.tools

import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.view.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoundationExtFunctionTest {

    /**
     * Counts how many times the configure lambda has run on one shared instance.
     */
    class CountingViewModel : ViewModel() {
        var configured = 0
    }

    @Test
    fun resourceIdsTurnIntoValuesAndNonIdsIntoEmpty() = with(ExtFunctionUtil()) {
        assertEquals("Not now", com.didi.sdk.foundation.permission.R.string.not_open.getAsString())
        // An id of 0 or -1 gives empty text rather than a resource lookup, and color id 0 gives 0.
        assertEquals("", 0.getAsString())
        assertEquals("", (-1).getAsString("x"))
        assertEquals(0, 0.getAsColor())
        assertEquals(Color.RED, "#FF0000".parseAsColor())
        // A string that cannot be parsed as a color returns the given default, 7.
        assertEquals(7, "not a colour".parseAsColor(7))
        assertTrue(R.layout.hh_intercept_custom_view.inflate() is LinearLayout)
    }

    @Test
    fun viewModelIsKeptByItsOwnerAndConfiguredOnEachCall() = with(ExtFunctionUtil()) {
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Both call styles use the same store, so they return one instance, and the lambda runs on
        // each call: 1 + 1 = 2.
        val first = owner.getSelfViewModel<CountingViewModel> { configured++ }
        val second = getViewModel<CountingViewModel>(owner) { configured++ }
        assertSame(first, second)
        assertEquals(2, second.configured)
    }
}
