/*
 * Checks that HostConfig's static online switch moves both the POI and API hosts, to two different
 * hosts. It also checks that the reverse-geo, text-search and recommend URLs are built on the
 * current POI host.
 */
package com.didi.map.sug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.After;
import org.junit.Test;

public class HostConfigTest {

    @After
    public void tearDown() {
        // The switch is static, so it is set back to online after each test.
        HostConfig.enableOnlineHost();
    }

    @Test
    public void offlineSwitchesPoiAndApiHosts() {
        HostConfig config = HostConfig.getInstance();
        String poi = config.getPoiHost();
        String api = config.getApiHost();
        assertEquals(poi + "/reversegeo", config.getReverseGeoUrl());

        // config is the same instance as before, and its getters follow the switch without a new
        // getInstance call.
        HostConfig.disableOnlineHost();
        assertNotEquals(poi, config.getPoiHost());
        assertNotEquals(api, config.getApiHost());
        assertNotEquals(config.getPoiHost(), config.getApiHost());
        assertEquals(config.getPoiHost() + "/textsearch", config.getTextSearchUrl());
        assertEquals(config.getPoiHost() + "/recommend", config.getRecommendUrl());
    }
}
