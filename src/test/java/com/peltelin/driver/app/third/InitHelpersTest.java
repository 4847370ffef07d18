/*
 * Robolectric tests of the startup helpers that configure Apollo, logging, the map engine, online
 * state and the config request. Most tests read the state the application start already left, then
 * log in to see which values follow the driver session. login fills a DriverSession.Driver with
 * fixed values that the asserts look for. tearDown clears the system properties and logs out,
 * since both the session and the properties are process-wide.
 */
package com.peltelin.driver.app.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import com.didi.map.engine.MapEngine;
import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.DriverSession;
import com.didi.sdk.business.api.LogConfig;
import com.didi.sdk.business.api.LogConfigProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateService;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.logupload.LogUploadServer;
import com.peltelin.driver.app.third.config.ConfigInitHelper;
import com.peltelin.driver.app.third.log.LogInitHelper;
import com.peltelin.driver.app.third.permission.PermissionInitHelper;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The init helpers as DriverApplication.onCreate runs them. */
@RunWith(RobolectricTestRunner.class)
public class InitHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty(LogConfigProvider.LOG_URL_PROPERTY);
        System.clearProperty(NetRequestManager.HOST_PROPERTY);
        // Logs out only when logged in, since not every test calls login.
        if (DriverSession.getInstance().isLogin()) {
            DriverSession.getInstance().logout();
        }
    }

    private static void login() {
        DriverSession.Driver driver = new DriverSession.Driver();
        driver.userId = "u-1";
        driver.driverId = "d-1";
        driver.phone = "13800000000";
        driver.token = "t-1";
        driver.ticket = "k-1";
        driver.carLevel = "600";
        driver.registeredCity = "Beijing";
        driver.cityName = "Tianjin";
        driver.pid = "p-1";
        DriverSession.getInstance().login(driver);
    }

    @Test
    public void apolloParamsFallBackToEmptyAndFollowLogin() {
        assertEquals("gulf_driver", Apollo.getNamespace());
        Map<String, Object> params = Apollo.getRequestParams();
        assertEquals(Build.MODEL, params.get("model"));
        // Before login, car_level and registered_city read as empty strings, while pid reads as
        // null.
        assertEquals("", params.get("car_level"));
        assertEquals("", params.get("registered_city"));
        assertNull(params.get("pid"));
        assertEquals(app.getPackageName(), params.get("app_id"));
        assertEquals(app.getPackageName(), params.get("package_name"));
        assertEquals("1", params.get("company_id"));

        // After login, the same three keys take the driver fields set in login, so the params
        // follow the session and are not fixed at start.
        login();
        params = Apollo.getRequestParams();
        assertEquals("600", params.get("car_level"));
        assertEquals("Beijing", params.get("registered_city"));
        assertEquals("p-1", params.get("pid"));
    }

    @Test
    public void logConfigFromProviderElseBuiltIn() {
        // With no log URL property, the config is the built-in one: a fixed base URL, empty phone
        // and uid, and the package name as app_id.
        LogConfig builtIn = BusinessLogger.getInstance().getConfig();
        assertEquals("https://logcollect.example/", builtIn.baseUrl);
        assertEquals("", builtIn.phone);
        assertEquals("", builtIn.uid);
        assertEquals(app.getPackageName(), builtIn.logParams.get("app_id"));
        String crash = LogUploadServer.getCrashMessageProvider().apply(new IllegalStateException("boom"));
        // The built-in crash message carries both the package name and the exception's message.
        assertTrue(crash, crash.contains(app.getPackageName()) && crash.contains("boom"));

        // With the property set, running init again switches the upload base URL to it, and the
        // resulting config has no crash message provider.
        System.setProperty(LogConfigProvider.LOG_URL_PROPERTY, "http://localhost:9/log");
        LogInitHelper.init(app);
        assertEquals("http://localhost:9/log", LogUploadServer.getBaseUrl());
        assertNull(BusinessLogger.getInstance().getConfig().crashMessageProvider);
    }

    @Test
    public void mapDriverInfoIsBuiltAtEachRequest() {
        assertEquals("SourceTypeRalterix", MapEngine.getSourceType());
        // Driver info is built at request time from the current session, so the token is null
        // before login and t-1 after.
        assertNull(((SugDriverInfo) MapEngine.requestDriverInfo()).token);
        login();
        SugDriverInfo info = (SugDriverInfo) MapEngine.requestDriverInfo();
        assertEquals("t-1", info.token);
        assertEquals("d-1", info.driverId);
        assertEquals("13800000000", info.driverPhoneNum);
        assertEquals("k-1", info.ticket);
        assertEquals("Tianjin", info.cityName);
        // The fields from here down are not among those set in login, so they do not come from the
        // session.
        assertEquals(3000, info.roadDestDist);
        assertEquals("YOUR_MAP_ACCESS_KEY", info.accKey);
        assertEquals(598, info.productId);
        assertEquals("1", info.caseId);
        assertEquals("1", info.companyId);
        assertEquals("official", info.appMarketChannel);
    }

    @Test
    public void onlineStateIsSetOnceBusinessLayerIsReady() {
        // Cleared first so the final assert shows that this init call set the state.
        OnlineStateService.getInstance().setState(null);
        PermissionInitHelper.init(app);
        // init posts the setting to the main looper, so the state stays null until the looper is
        // idled.
        assertNull(OnlineStateService.getInstance().getState());
        ShadowLooper.idleMainLooper();
        assertEquals(OnlineStateBusinessServiceProvider.State.getDefaultState(), OnlineStateService.getInstance().getState());
    }

    @Test
    public void configRequestGoesToDriverApi() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        // Bound to the loopback address on a free port, given as 0.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        try {
            System.setProperty(NetRequestManager.HOST_PROPERTY, server.url("/").toString());
            ConfigInitHelper.init(app);
            // The request must arrive within five seconds; otherwise takeRequest returns null and
            // getPath throws.
            assertEquals("/api/v1/driver/dGetConfig/index", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        } finally {
            server.shutdown();
        }
    }
}
