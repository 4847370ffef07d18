package com.kf.universal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.gson.JsonParser;
import com.kf.universal.base.http.callback.HttpCallback;
import com.kf.universal.base.http.callback.PayServiceCallback;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.hybrid.PayHybridModule;
import com.kf.universal.base.tracking.EventTracker;
import com.kf.universal.base.tracking.PayParamsHolder;
import com.kf.universal.open.param.UniversalPayParams;
import java.io.IOException;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayCallbackTrackerTest {
    public static class Item {
        String name;
    }

    static class Result implements PayServiceCallback<Item> {
        Item item;
        Error error;

        @Override
        public void onSuccess(Item response) {
            item = response;
        }

        @Override
        public void onFail(Error e) {
            error = e;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private static BaseResponse response(int errno, String errmsg, String data) {
        BaseResponse r = new BaseResponse();
        r.errno = errno;
        r.errmsg = errmsg;
        r.data = data == null ? null : JsonParser.parseString(data);
        return r;
    }

    @Test
    public void httpCallbackParsesDataOrPassesServerAndNetworkErrors() {
        Result ok = new Result();
        new HttpCallback<>(context, Item.class, ok).onSuccess(response(0, null, "{\"name\":\"a\"}"));
        assertEquals("a", ok.item.name);

        Result empty = new Result();
        new HttpCallback<>(context, Item.class, empty).onSuccess(response(0, null, null));
        assertNull(empty.item.name);

        Result server = new Result();
        new HttpCallback<>(context, Item.class, server).onSuccess(response(1001, "bad", null));
        assertEquals(1001, server.error.errno);
        assertEquals("bad", server.error.errmsg);

        Result net = new Result();
        new HttpCallback<>(context, Item.class, net).onFailure(new IOException("down"));
        assertEquals(-1, net.error.errno);
        assertEquals(context.getString(com.kf.universal.pay.onecar.R.string.universal_net_failed), net.error.errmsg);

        Result unparsable = new Result();
        new HttpCallback<>(context, Item.class, unparsable).onSuccess(response(0, null, "[1]"));
        assertEquals(-1, unparsable.error.errno);
    }

    @Test
    public void trackerAddsCurrentOrderAndPrepaySource() {
        OmegaSDK.clearTrackedEvents();
        PayParamsHolder.INSTANCE.setPayParams(null);
        EventTracker.track("e0");
        assertNull(OmegaSDK.getTrackedEvents().get(0).attrs.get("order_id"));

        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o1";
        params.source = 5;
        params.isPrepay = true;
        PayParamsHolder.INSTANCE.setPayParams(params);
        EventTracker.track("e1");
        Map<String, Object> attrs = OmegaSDK.getTrackedEvents().get(1).attrs;
        PayParamsHolder.INSTANCE.setPayParams(null);
        assertEquals("e1", OmegaSDK.getTrackedEvents().get(1).eventId);
        assertEquals(1, attrs.get("source"));
        assertTrue(attrs.containsValue("o1"));
        OmegaSDK.clearTrackedEvents();
    }

    @Test
    public void payHybridModuleReturnsTheChoiceToThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        PayHybridModule module = new PayHybridModule(() -> activity);

        assertTrue(module.callJsMethod("selectedCoupon",
                new JSONObject("{\"coupon_id\":\"c9\",\"select_best_combination\":1}"), null));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("c9", result.getStringExtra("para_coupons_select"));
        assertEquals(1, result.getIntExtra("para_select_best_combination", 0));
        assertTrue(activity.isFinishing());

        module.callJsMethod("cancelSelectedCoupon", new JSONObject(), null);
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("para_coupons_select"));

        module.callJsMethod("refreshPayInfo", new JSONObject(), null);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("param_refresh_payinfo", false));
    }
}
