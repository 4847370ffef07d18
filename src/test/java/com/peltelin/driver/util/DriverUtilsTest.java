package com.peltelin.driver.util;

import static org.junit.Assert.*;
import com.didi.sdk.business.api.DriverSession;
import com.didi.sdk.business.api.appinfo.AppInfoProxy;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.ServingOrderCache;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DriverUtilsTest {
    @Test
    public void numbersAreParsedScaledAndRoundedAndStreamsRead() throws Exception {
        assertEquals(0, NumberUtils.toDouble("x"), 0);
        assertTrue(NumberUtils.hasMoreDecimals("1.505", 2));
        assertEquals("1.50", NumberUtils.formatScale("1.509", 2));
        assertEquals("2", NumberUtils.stripTrailingZeros("2.00"));
        assertEquals(0.3, NumberUtils.add2(0.1, 0.2), 0);
        assertEquals(2.35, NumberUtils.roundScale(2.345, 2), 0);
        assertEquals("text", IoUtils.readText(new StringReader("text")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertEquals(5, IoUtils.copy(new ByteArrayInputStream("hello".getBytes()), out));
    }

    @Test
    public void statsFillCarLevelOrderAndVersionUnlessTheCallerSetThem() {
        DriverSession.Driver driver = new DriverSession.Driver();
        driver.carLevel = "c3";
        DriverSession.getInstance().login(driver);
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        order.mStatus = 4;
        ServingOrderCache.getInstance().setOrderList(Collections.singletonList(order));
        OmegaSDK.clearTrackedEvents();

        StatsReporter.report("ev");
        Map<String, Object> params = new HashMap<>();
        params.put("orderid", "x");
        params.put("car_level", "mine");
        StatsReporter.report("ev2", params);
        ServingOrderCache.getInstance().setOrderList(null);
        DriverSession.getInstance().logout();
        StatsReporter.report("ev3");

        Map<String, Object> first = OmegaSDK.getTrackedEvents().get(0).attrs;
        assertEquals("c3", first.get("car_level"));
        assertEquals(4, first.get("order_status"));
        assertEquals("o1", first.get("order_id"));
        assertEquals(AppInfoProxy.getInstance().getVersionCode(), first.get("app_vcode"));
        Map<String, Object> second = OmegaSDK.getTrackedEvents().get(1).attrs;
        assertEquals("mine", second.get("car_level"));
        assertFalse(second.containsKey("order_id"));
        assertEquals("null", OmegaSDK.getTrackedEvents().get(2).attrs.get("order_id"));
        OmegaSDK.clearTrackedEvents();
    }
}
