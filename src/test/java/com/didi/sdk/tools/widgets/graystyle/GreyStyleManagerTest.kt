/*
 * Tests that GreyStyleManager greys only the activities whose class names are passed to init, and
 * that the on/off decision comes from the flag in GreyStyleFlagStorage. The request stub never
 * answers by itself. It only keeps the callback it is given, so each test chooses when and how the
 * answer arrives. Greyness is read from the decor view's layer type.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import android.view.View
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GreyStyleManagerTest {

    class ListedActivity : Activity()

    private val app: Application = RuntimeEnvironment.getApplication()
    private val storage = GreyStyleFlagStorage(app)
    /**
     * Holds the callback handed to the stub's request. It stays null while init never asks.
     */
    private var callback: GreyStyleFlagRequest.Callback? = null
    private val request = object : GreyStyleFlagRequest {
        override fun request(callback: GreyStyleFlagRequest.Callback) {
            this@GreyStyleManagerTest.callback = callback
        }
    }

    /**
     * A hardware layer on the decor view is taken as the sign that grey styling was applied.
     */
    private fun isGrey(activity: Activity) =
        activity.window.decorView.layerType == View.LAYER_TYPE_HARDWARE

    @Test
    fun storedFlagGreysListedActivitiesFromStart() {
        storage.setNeedApplyGreyStyle(true)
        GreyStyleManager.init(app, request, storage, listOf(ListedActivity::class.java.name))
        assertTrue(isGrey(Robolectric.buildActivity(ListedActivity::class.java).setup().get()))
        // The plain Activity is not in the list, so the stored flag alone must not grey it.
        assertFalse(isGrey(Robolectric.buildActivity(Activity::class.java).setup().get()))
    }

    @Test
    fun answerIsStoredAndDecidesLaterHooks() {
        GreyStyleManager.init(app, request, storage, listOf(ListedActivity::class.java.name))
        val activity = Robolectric.buildActivity(ListedActivity::class.java).setup().get()
        // Before any answer arrives, and with nothing stored, the listed activity stays normal.
        assertFalse(isGrey(activity))
        callback!!.onNoNeedApplyGreyStyle()
        GreyStyleManager.hookActivity(activity)
        assertFalse(isGrey(activity))
        callback!!.onNeedApplyGreyStyle()
        // A fresh storage instance reads true, so the answer was persisted and not only kept in
        // memory.
        assertTrue(GreyStyleFlagStorage(app).isNeedApplyGreyStyle())
        GreyStyleManager.hookActivity(activity)
        assertTrue(isGrey(activity))
    }

    @Test
    fun emptyWhitePageListAsksNothing() {
        storage.setNeedApplyGreyStyle(true)
        GreyStyleManager.init(app, request, storage, emptyList())
        // With an empty list, init never calls request, so the callback stays null even though the
        // stored flag is true.
        assertNull(callback)
    }
}
