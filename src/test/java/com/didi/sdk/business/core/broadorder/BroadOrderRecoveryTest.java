/*
 * Checks how broad-order recovery reacts to the app coming to the foreground. With a serving
 * order, it records that order and broadcasts a status change, and it neither strives nor reports
 * the cached broad order. With no serving order, a cached order past the Apollo expiry is reported
 * as a strive result and dropped, while one still within the expiry is striven. The strive manager
 * singleton, the serving info and Apollo keep state across tests. setUp registers a listener that
 * records every dispatch, and tearDown clears the serving status, the cache and Apollo.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.didi.sdk.business.api.serving.ServingManager;
import com.didi.sdk.business.api.serving.common.ServingKeys;
import com.didi.sdk.business.api.serving.common.ServingProvider;
import com.didi.sdk.business.api.serving.model.ServingStatus;
import com.didi.sdk.business.core.broadorder.handler.BroadOrderSubStateHandler;
import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.didichuxing.apollo.sdk.Apollo;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderRecoveryTest {
    /**
     * Holds everything the strive listener receives, orders and results alike, in arrival order.
     */
    private final List<Object> seen = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Initialised before anything reads the app context through ContextExtKt.
        ContextExtKt.initAppContext(app);
        BroadOrderStriveManager.getInstance().getDispatcher().addListener(new BroadOrderStriveManager.StriveListener() {
            @Override
            public void onStrive(BroadOrder order) {
                seen.add(order);
            }

            @Override
            public void onResult(BroadOrderStriveResult result) {
                seen.add(result);
            }
        });
    }

    @After
    public void tearDown() {
        ServingManager.getInstance().getServingInfo().setStatus(null);
        BroadOrderStriveManager.getInstance().getDispatcher().cache(null);
        Apollo.reset();
    }

    /**
     * Builds a ServingProvider as a dynamic proxy: getOrderId returns the given id and every other
     * method returns null.
     */
    private static ServingProvider order(String id) {
        return (ServingProvider) Proxy.newProxyInstance(ServingProvider.class.getClassLoader(),
                new Class<?>[] {ServingProvider.class},
                (proxy, method, args) -> method.getName().equals("getOrderId") ? id : null);
    }

    @Test
    public void comingToTheForegroundRecoversTheServingOrder() {
        // Makes o1 the serving order while a broad order b1 is also cached.
        ServingManager.getInstance().getServingInfo().setStatus(new ServingStatus(true, order("o1")));
        BroadOrderStriveManager.getInstance().getDispatcher().cache(new BroadOrder("b1", System.currentTimeMillis()));
        // The test relies on starting this activity to bring the app to the foreground, which sets
        // recovery off.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        // Runs main-looper tasks due within the next second, so recovery's posted work is done
        // before the checks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        activity.pause().stop().destroy();

        assertEquals("o1", BroadOrderSubStateHandler.INSTANCE.getServingOrderId());
        // The first broadcast sent by the application carries the status change for o1.
        Intent intent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(ServingKeys.Order.ActionKeys.ACTION_ORDER_STATUS_CHANGED, intent.getAction());
        assertEquals("o1", intent.getStringExtra(ServingKeys.Order.ParamKeys.PARAMS_OID));
        // While o1 is served, the cached b1 is neither striven nor reported.
        assertTrue(seen.isEmpty());
    }

    @Test
    public void anExpiredCachedOrderIsCancelledAndAFreshOneStriven() {
        // An expiry of 0 seconds makes an order cached just now count as already expired.
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.singletonMap("cache_expire_time_second", 0));
        BroadOrderStriveManager.getInstance().getDispatcher().cache(new BroadOrder("b1", System.currentTimeMillis()));
        // Calls recovery directly with state 1, the foreground case, without an activity.
        new BroadOrderRecovery().onForegroundStateChanged(1);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The expired order arrives as a result carrying its id, not as an order to strive.
        assertEquals("b1", ((BroadOrderStriveResult) seen.get(0)).orderId);
        assertFalse(BroadOrderStriveManager.getInstance().hasCache());

        // With a 60-second expiry, the order cached below is still fresh.
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.singletonMap("cache_expire_time_second", 60));
        BroadOrder fresh = new BroadOrder("b2", System.currentTimeMillis());
        BroadOrderStriveManager.getInstance().getDispatcher().cache(fresh);
        new BroadOrderRecovery().onForegroundStateChanged(1);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The same fresh instance reaches onStrive, after the earlier result.
        assertEquals(fresh, seen.get(1));
    }

    @Test
    public void goingToTheBackgroundDoesNothing() {
        // A timestamp of 0 is older than any expiry used here, so the cache still being present
        // shows the background change did not act on it.
        BroadOrderStriveManager.getInstance().getDispatcher().cache(new BroadOrder("b1", 0));
        new BroadOrderRecovery().onForegroundStateChanged(0);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(seen.isEmpty());
        assertTrue(BroadOrderStriveManager.getInstance().hasCache());
    }
}
