package com.didi.sdk.business.core.safety.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.didi.sdk.business.core.safety.collect.push.SafetyCollectDmcDiPushListener;
import com.didi.sdk.push.PushChannel;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A DMC "start safety collection" message reaches the listener and its report is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCollectDmcTest {

    private static MockWebServer server;
    private final SafetyCollectDmcDiPushListener listener = new SafetyCollectDmcDiPushListener();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("driver.api.host", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("driver.api.host");
    }

    @Before
    public void setUp() throws Exception {
        ContextExtKt.initAppContext(RuntimeEnvironment.getApplication());
        PushChannel.register(listener);
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // drop requests a former test left
        }
    }

    @After
    public void tearDown() {
        PushChannel.unregister(listener);
    }

    private JsonObject takeReport() throws Exception {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no upload", request);
        assertEquals("/safety/collect/device/report", request.getPath());
        String param = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().get("param").getAsString();
        return JsonParser.parseString(new String(Base64.decode(param, Base64.NO_WRAP))).getAsJsonObject();
    }

    @Test
    public void dmcCommandUploadsDeviceReportWithBackParams() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        assertEquals(1, PushChannel.receiveDmc(991006, "{\"backParams\":\"bp-1\"}"));
        JsonObject report = takeReport();
        assertEquals("bp-1", report.get("backParams").getAsString());
        assertEquals(2, report.get("userType").getAsInt());
        assertEquals(0, report.get("locatePermsGrant").getAsInt());
        assertTrue(waitForLog("startCollect, upload success"));
    }

    @Test
    public void missingBackParamsIsSentEmptyAndServerErrorIsLogged() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":5,\"errmsg\":\"bad\"}"));
        PushChannel.receiveDmc(991006, "{}");
        assertEquals("", takeReport().get("backParams").getAsString());
        assertTrue(waitForLog("startCollect, upload fail, errno=5, errmsg=bad"));
    }

    @Test
    public void otherTypesAndMalformedBodiesAreNotCollected() throws Exception {
        assertEquals(0, PushChannel.receiveDmc(991003, "{\"backParams\":\"x\"}"));
        assertEquals(0, PushChannel.receiveDmc(991006, "not json"));
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    private static boolean waitForLog(String msg) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SafetyCollect")) {
                if (msg.equals(item.msg)) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }
}
