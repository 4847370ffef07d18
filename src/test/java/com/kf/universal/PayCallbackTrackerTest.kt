/*
 * Robolectric tests for the pay module's HTTP callback, event tracker and hybrid page bridge.
 * answer builds a BaseResponse from errno, errmsg and JSON data and pushes it through
 * HttpCallback.onSuccess. It returns the Result that recorded either the parsed Item or an Error.
 * The tracker test reads events back from OmegaSDK's tracked list. The hybrid test drives
 * PayHybridModule against a real Activity and checks the result intent it sets.
 */
package com.kf.universal

import android.app.Activity
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.google.gson.JsonParser
import com.kf.universal.base.http.callback.HttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.base.hybrid.PayHybridModule
import com.kf.universal.base.tracking.EventTracker
import com.kf.universal.base.tracking.PayParamsHolder
import com.kf.universal.open.param.UniversalPayParams
import com.kf.universal.pay.onecar.R
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PayCallbackTrackerTest {
    class Item(val name: String?)

    /**
     * Records whichever of the two callbacks fires, so a test can tell success from failure by
     * which field is set.
     */
    class Result : PayServiceCallback<Item> {
        var item: Item? = null
        var error: Error? = null
        override fun onSuccess(response: Item) { item = response }
        override fun onFail(e: Error) { error = e }
    }

    private val context = RuntimeEnvironment.getApplication()

    private fun answer(errno: Int, errmsg: String?, data: String?) = Result().also {
        HttpCallback(context, Item::class.java, it).onSuccess(BaseResponse().apply {
            this.errno = errno
            this.errmsg = errmsg
            // Null data stays null and is not parsed, which exercises the no-data path.
            this.data = data?.let { d -> JsonParser.parseString(d) }
        })
    }

    @Test
    fun httpCallbackParsesDataOrPassesServerAndNetworkErrors() {
        assertEquals("a", answer(0, null, "{\"name\":\"a\"}").item!!.name)
        // errno 0 with no data still counts as success, giving an Item whose name is null.
        assertNull(answer(0, null, null).item!!.name)
        val server = answer(1001, "bad", null).error!!
        assertEquals(1001, server.errno)
        assertEquals("bad", server.errmsg)
        // Data that can't map to an Item, here a JSON array, is reported as errno -1 and not as
        // success.
        assertEquals(-1, answer(0, null, "[1]").error!!.errno)
        val net = Result()
        // A transport failure also yields errno -1, with the localized network-failure text as its
        // message.
        HttpCallback(context, Item::class.java, net).onFailure(IOException("down"))
        assertEquals(-1, net.error!!.errno)
        assertEquals(context.getString(R.string.universal_net_failed), net.error!!.errmsg)
    }

    @Test
    fun trackerAddsCurrentOrderAndPrepaySource() {
        OmegaSDK.clearTrackedEvents()
        PayParamsHolder.payParams = null
        EventTracker.track("e0")
        // With no pay params held, events carry no order_id.
        assertNull(OmegaSDK.getTrackedEvents()[0].attrs["order_id"])
        PayParamsHolder.payParams = UniversalPayParams().apply { oid = "o1"; source = 5; isPrepay = true }
        EventTracker.track("e1")
        // The params are cleared right after tracking, so the attributes checked below were
        // captured when track ran. With isPrepay true, the reported source is 1, not the 5 set on
        // the params.
        PayParamsHolder.payParams = null
        val attrs = OmegaSDK.getTrackedEvents()[1].attrs
        assertEquals(1, attrs["source"])
        assertEquals("o1", attrs["order_id"])
        // The tracked-event list is shared across tests, so it is emptied again here.
        OmegaSDK.clearTrackedEvents()
    }

    @Test
    fun payHybridModuleReturnsTheChoiceToThePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        val module = PayHybridModule { activity }
        // selectedCoupon returns true, sets RESULT_OK with the coupon id and the best-combination
        // flag, and finishes the activity.
        assertTrue(module.callJsMethod("selectedCoupon", JSONObject("{\"coupon_id\":\"c9\",\"select_best_combination\":1}"), null))
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("c9", result.getStringExtra("para_coupons_select"))
        assertEquals(1, result.getIntExtra("para_select_best_combination", 0))
        assertTrue(activity.isFinishing)
        module.callJsMethod("cancelSelectedCoupon", JSONObject(), null)
        // Cancelling sends an empty coupon id, not a missing extra.
        assertEquals("", shadowOf(activity).resultIntent.getStringExtra("para_coupons_select"))
        module.callJsMethod("refreshPayInfo", JSONObject(), null)
        // refreshPayInfo sets a boolean extra asking the caller to refresh.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("param_refresh_payinfo", false))
    }
}
