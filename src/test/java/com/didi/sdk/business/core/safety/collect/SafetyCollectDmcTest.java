/*
 * End-to-end test of the safety collection triggered by a DMC message. A MockWebServer acts as the
 * driver API host through the driver.api.host system property. PushChannel.receiveDmc delivers the
 * message, and the uploaded report is taken from the server's request queue and decoded. One
 * server serves the whole class, so setUp drains leftover requests and each test sets its own
 * answer. Upload results are checked by polling the SafetyCollect log tag, because the upload
 * finishes off the test thread.
 */
package com.didi.sdk.business.core.safety.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.didi.sdk.push.PushChannel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** DriverApplication registers the listener: a DMC "start safety collection" message reaches it and its report is uploaded. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCollectDmcTest {

    private static final String REPORT_PATH = "/safety/collect/device/report";
    private static MockWebServer server;

    /**
     * Answers only the report path with the given body. Every other path, such as app start-up
     * calls, gets a 404.
     */
    private static void answerReports(String body) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return REPORT_PATH.equals(request.getPath())
                        ? new MockResponse().setBody(body) : new MockResponse().setResponseCode(404);
            }
        });
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before any test runs so the app sends its requests here. server.url("/") gives the
        // base URL with a trailing slash.
        System.setProperty("driver.api.host", server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("driver.api.host");
        try {
            server.shutdown();
        } catch (java.io.IOException ignored) {
            // a keep-alive connection may outlive the wait
        }
    }

    @Before
    public void setUp() throws Exception {
        // Drains requests left by earlier tests or by app start-up. takeRequest returns null once
        // nothing arrives within 10 ms, which ends the empty loop.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
        }
    }

    /**
     * Waits up to 5 seconds for each request and skips non-report paths. The test fails if the
     * queue runs dry before a report arrives.
     */
    private JsonObject takeReport() throws Exception {
        RecordedRequest request;
        do {
            // the app's own start-up requests go to the same host
            request = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull("no upload", request);
        } while (!REPORT_PATH.equals(request.getPath()));
        // The request body is JSON whose param field holds the report as Base64 text. It is
        // decoded with NO_WRAP and parsed as JSON a second time.
        String param = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().get("param").getAsString();
        return JsonParser.parseString(new String(Base64.decode(param, Base64.NO_WRAP))).getAsJsonObject();
    }

    @Test
    public void dmcCommandUploadsDeviceReportWithBackParams() throws Exception {
        answerReports("{\"errno\":0}");
        // Type 991006 is handled and returns 1, and its backParams must reach the report
        // unchanged.
        assertEquals(1, PushChannel.receiveDmc(991006, "{\"backParams\":\"bp-1\"}"));
        JsonObject report = takeReport();
        assertEquals("bp-1", report.get("backParams").getAsString());
        assertEquals(2, report.get("userType").getAsInt());
        // locatePermsGrant is 0 because no location permission is granted in this test.
        assertEquals(0, report.get("locatePermsGrant").getAsInt());
        assertTrue(waitForLog("startCollect, upload success"));
    }

    @Test
    public void missingBackParamsIsSentEmptyAndServerErrorIsLogged() throws Exception {
        answerReports("{\"errno\":5,\"errmsg\":\"bad\"}");
        PushChannel.receiveDmc(991006, "{}");
        // A message without backParams still triggers an upload, with backParams sent as an empty
        // string.
        assertEquals("", takeReport().get("backParams").getAsString());
        // The errno and errmsg from the server's answer both appear in the failure log line.
        assertTrue(waitForLog("startCollect, upload fail, errno=5, errmsg=bad"));
    }

    @Test
    public void otherTypesAreNotCollected() throws Exception {
        // Type 991005 returns 0 and must not start a collection.
        assertEquals(0, PushChannel.receiveDmc(991005, "{\"backParams\":\"x\"}"));
        RecordedRequest request;
        // Each request that arrives is checked until 300 ms pass with no request, and none of them
        // may be a report upload.
        while ((request = server.takeRequest(300, TimeUnit.MILLISECONDS)) != null) {
            assertNotEquals(REPORT_PATH, request.getPath());
        }
    }

    /**
     * Polls the SafetyCollect log up to 100 times, 50 ms apart, about 5 seconds in all, for an
     * exact message match.
     */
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
