/*
 * Checks that a DMC push of type 22 makes the config handler fetch the driver config again. A
 * system property points NetRequestManager at a local MockWebServer, and the test reads the path
 * of the request that the server receives.
 */
package com.didi.sdk.business.config.dmc;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.push.PushChannel;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigHandlerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // Port 0 binds any free port on the loopback address, and server.url reports the port
        // chosen.
        server.start(java.net.InetAddress.getLoopbackAddress(), 0);
        System.setProperty(NetRequestManager.HOST_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // The host property is process-wide, so it is cleared to keep later requests away from
        // this server once it stops.
        System.clearProperty(NetRequestManager.HOST_PROPERTY);
        server.shutdown();
    }

    @Test
    public void dmcType22RefetchesTheConfig() throws Exception {
        // The response is queued before the push, so the fetch gets an answer.
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        PushChannel.receiveDmc(22, "{\"anything\":1}");
        // takeRequest returns null if no request arrives within 5 seconds, and getPath on null
        // then fails the test.
        assertEquals("/api/v1/driver/dGetConfig/index", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }
}
