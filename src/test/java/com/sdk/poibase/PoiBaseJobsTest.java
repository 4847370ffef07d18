/*
 * Tests the map and POI base helpers: MapLog, the feature switches, the performance tracker, the
 * JSON serializer, the RPC callback adapter and the server host choice. MapLog writes to logcat
 * under tag maplog when printing is enabled or a remote toggle is on, and the tests read those
 * lines back through ShadowLog. Toggles, tracked events, logs, the print flag and the tracker
 * singleton are process-wide. So setUp clears them before each test, and tearDown clears toggles
 * and printing again.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.util.Log;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseJobsTest {

    @Before
    public void setUp() {
        Apollo.reset();
        OmegaSDK.clearTrackedEvents();
        ShadowLog.clear();
        MapLog.setPrintEnabled(false);
        PoiPerfTracker.getInstance().reset();
    }

    @After
    public void tearDown() {
        Apollo.reset();
        MapLog.setPrintEnabled(false);
    }

    /**
     * Builds a map from alternating key and value arguments, so the argument count must be even.
     */
    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static List<ShadowLog.LogItem> mapLogs() {
        return ShadowLog.getLogsForTag("maplog");
    }

    @Test
    public void mapLogPrintsToLogcatOnlyWhenEnabled() {
        // With printing off and no toggle, nothing reaches logcat.
        MapLog.info("poi", "n=%d", 3);
        assertTrue(mapLogs().isEmpty());

        MapLog.setPrintEnabled(true);
        MapLog.debug("poi", "n=%d", 3);
        List<ShadowLog.LogItem> logs = mapLogs();
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        // The line is the tag, a space, the formatted text and a trailing space.
        assertEquals("poi n=3 ", logs.get(0).msg);
    }

    @Test
    public void mapLogSendsInfoWarnErrorRemotelyWhenTheSwitchIsOn() {
        Apollo.setToggle("map_log_enable_switcher_2", true, null);
        // With the remote switch on, debug and verbose lines are still dropped.
        MapLog.debug("poi", "dropped");
        MapLog.verbose("poi", "dropped");
        assertTrue(mapLogs().isEmpty());

        MapLog.info("poi", "kept %s", "x");
        // A warning given only a throwable is still logged and carries that throwable.
        MapLog.warnWithThrowable("poi", new IOException("boom"));
        List<ShadowLog.LogItem> logs = mapLogs();
        assertEquals(2, logs.size());
        assertEquals("poi kept x ", logs.get(0).msg);
        assertEquals("boom", logs.get(1).throwable.getMessage());
    }

    @Test
    public void mapLogIgnoresALineWithNeitherTextNorThrowable() {
        MapLog.setPrintEnabled(true);
        // Empty text with no throwable writes nothing.
        MapLog.info("poi", "");
        assertTrue(mapLogs().isEmpty());
    }

    @Test
    public void mapLogKeepsTheRawFormatWhenFormattingFails() {
        MapLog.setPrintEnabled(true);
        MapLog.info("poi", "%d", "not a number");
        // When the arguments do not fit the format, a fixed fallback text is logged after the tag
        // in place of the message.
        assertEquals("poi 日志打印--format --exception ", mapLogs().get(0).msg);
    }

    @Test
    public void poiDbPlansPickUidModelOrBoth() {
        // Without the toggle no uid is allowed.
        assertFalse(FeatureSwitch.isPoiDbAllowed("11"));

        Apollo.setToggle("map_poi_database_no_encrypt", true, params("uid", "11,22", "plan", 0));
        // Plan 0 matches the uid against the comma-separated list, and an empty uid never matches.
        assertTrue(FeatureSwitch.isPoiDbAllowed("22"));
        assertFalse(FeatureSwitch.isPoiDbAllowed("33"));
        assertFalse(FeatureSwitch.isPoiDbAllowed(""));

        Apollo.setToggle("map_poi_database_no_encrypt", true, params("model_type", Build.MODEL, "plan", 1));
        // Plan 1 matches on device model alone, so even a null uid passes.
        assertTrue(FeatureSwitch.isPoiDbAllowed(null));

        Apollo.setToggle("map_poi_database_no_encrypt", true,
                params("uid", "11", "model_type", Build.MODEL, "plan", 2));
        // Plan 2 needs both the uid and the model to match.
        assertTrue(FeatureSwitch.isPoiDbAllowed("11"));
        assertFalse(FeatureSwitch.isPoiDbAllowed("22"));

        Apollo.setToggle("map_poi_database_no_encrypt", true, params("uid", "11", "plan", 3));
        // Plan 3 allows nothing, even for a listed uid.
        assertFalse(FeatureSwitch.isPoiDbAllowed("11"));
    }

    @Test
    public void pickUpSessionFrontFollowsItsSwitch() {
        assertFalse(FeatureSwitch.isPickUpSessionFront());
        Apollo.setToggle("pick_up_session_front", true, null);
        assertTrue(FeatureSwitch.isPickUpSessionFront());
    }

    @Test
    public void perfTrackerKeepsFirstValuesAndReportsOncePerSession() {
        PoiPerfTracker tracker = PoiPerfTracker.getInstance();
        tracker.recordMapVendor(1);
        // Only the first value is kept, so the vendor stays 1.
        tracker.recordMapVendor(2);
        tracker.recordAnnotationUpdate(116.3, 39.9, 500L);
        // Only one event is tracked and it carries 500, so this later update with 900 neither
        // replaces the value nor reports again.
        tracker.recordAnnotationUpdate(0, 0, 900L);

        List<OmegaSDK.TrackedEvent> events = OmegaSDK.getTrackedEvents();
        assertEquals(1, events.size());
        Map<String, Object> attrs = events.get(0).attrs;
        assertEquals("map_element_show_time", events.get(0).eventId);
        assertEquals(1, attrs.get(PoiPerfTracker.mapVendor));
        assertEquals(500L, attrs.get(PoiPerfTracker.annotationUpdateTime));
        // A value that was never recorded is sent as -1.
        assertEquals(-1, attrs.get(PoiPerfTracker.mapCreateTime));
        assertTrue(attrs.containsKey("net_type"));

        // After reset the tracker can report again, which gives a second event.
        tracker.reset();
        tracker.reportEvent();
        assertEquals(2, OmegaSDK.getTrackedEvents().size());
    }

    @Test
    public void jsonSerializerJoinsFieldValuesWithoutKeys() throws IOException {
        // A LinkedHashMap keeps the insertion order that the expected string depends on.
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        body.put("a", 1);
        body.put("b", "x");
        InputStream in = new PoiJsonSerializer().serialize(body);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[64];
        // Reads until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        // Values are written as JSON without keys or separators: 1, then "x".
        assertEquals("1\"x\"", out.toString());
    }

    @Test
    public void rpcCallbackHandsAnswersOn() {
        final Object[] got = new Object[2];
        PoiRpcCallback<String> callback = new PoiRpcCallback<String>() {
            @Override
            public void onResult(String data) {
                got[0] = data;
            }

            @Override
            public void onError(IOException exception) {
                got[1] = exception;
            }
        };
        IOException failure = new IOException("down");
        // onSuccess and onFailure forward to onResult and onError, and the same exception instance
        // must arrive.
        callback.onSuccess("ok");
        callback.onFailure(failure);
        assertEquals("ok", got[0]);
        assertSame(failure, got[1]);
    }

    @Test
    public void serverConfigSwitchesTheBaseUrl() {
        String first = MapServerConfig.baseUrl;
        MapServerConfig.useAltHost();
        String alt = MapServerConfig.baseUrl;
        MapServerConfig.useDefaultHost();
        assertFalse(alt.equals(first));
        // useDefaultHost restores the url that was in place before the switch.
        assertEquals(first, MapServerConfig.baseUrl);
    }
}
