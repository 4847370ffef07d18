/*
 * MapLevelConfig reads map levels, drag-adsorb rates and feature flags from Apollo toggles and
 * their params. The tests set toggles on the Apollo test stub and call reset after each test so
 * that no toggle leaks into the next. With no toggle set, the defaults apply: min 14, confirm
 * start 18, normal 17, best view 14 and adsorb 0.05. GeoUtils' comparison and distance helpers are
 * checked at the end.
 */
package com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.LatLng;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MapLevelConfigTest {

    @After
    public void tearDown() {
        // Clears every toggle set during the test.
        Apollo.reset();
    }

    /**
     * Builds a params map from alternating key/value arguments. An odd count throws
     * ArrayIndexOutOfBoundsException, and a key that is not a String throws ClassCastException.
     */
    private static Map<String, Object> params(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    public void togglesOffGiveTheDefaults() {
        assertEquals(14f, MapLevelConfig.getMinMapLevel(), 0f);
        assertEquals(18f, MapLevelConfig.getConfirmStartNormalLevel(), 0f);
        assertEquals(17f, MapLevelConfig.getNormalMapLevel(true, false), 0f);
        assertEquals(14f, MapLevelConfig.getBestViewLevel("homepage", true), 0f);
        assertEquals(0.05f, MapLevelConfig.getDragAdsorbRate(0), 0f);
        assertFalse(MapLevelConfig.isBugFixResetControl());
        assertFalse(MapLevelConfig.isRoamFoldStrategyEnabled());
    }

    @Test
    public void bestViewLevelDependsOnSourceAndWidget() {
        Apollo.setToggle("map_homepage_bestview_maplevel_android", true,
                params("min_maplevel", 15f, "min_maplevel_widget", 16f));
        Apollo.setToggle("map_confirmstart_bestview_maplevel_android", true, params("min_maplevel", 13f));
        // The homepage toggle gives 16 when widget is true (min_maplevel_widget) and 15 when it is
        // false (min_maplevel). "pickupconfirm" reads the confirmstart toggle and gives 13, and a
        // null source falls back to the default 14.
        assertEquals(16f, MapLevelConfig.getBestViewLevel("homepage", true), 0f);
        assertEquals(15f, MapLevelConfig.getBestViewLevel("homepage", false), 0f);
        assertEquals(13f, MapLevelConfig.getBestViewLevel("pickupconfirm", true), 0f);
        assertEquals(14f, MapLevelConfig.getBestViewLevel(null, true), 0f);
    }

    @Test
    public void normalLevelPrefersTheHubValue() {
        Apollo.setToggle("map_homepage_bestview_maplevel_android", true,
                params("normal_maplevel", 19f, "normal_maplevel_widget", 16.5f));
        // Traced values: (true, true) gives normal_maplevel 19, (true, false) gives
        // normal_maplevel_widget 16.5, and (false, false) gives 19.
        assertEquals(19f, MapLevelConfig.getNormalMapLevel(true, true), 0f);
        assertEquals(16.5f, MapLevelConfig.getNormalMapLevel(true, false), 0f);
        assertEquals(19f, MapLevelConfig.getNormalMapLevel(false, false), 0f);
    }

    @Test
    public void adsorbRateGoesByAttempt() {
        Apollo.setToggle("drag_map_5-1-0", true,
                params("max_range", "0.3", "middle_range", "0.2", "min_range", "0.1"));
        // The params are strings parsed as floats. Attempt 0 gives max 0.3, attempt 1 gives middle
        // 0.2, attempt 5 gives min 0.1, and -1 falls back to the default 0.05.
        assertEquals(0.3f, MapLevelConfig.getDragAdsorbRate(0), 0f);
        assertEquals(0.2f, MapLevelConfig.getDragAdsorbRate(1), 0f);
        assertEquals(0.1f, MapLevelConfig.getDragAdsorbRate(5), 0f);
        assertEquals(0.05f, MapLevelConfig.getDragAdsorbRate(-1), 0f);
    }

    @Test
    public void fenceAndRegoFlagsReadTheirParamEvenWithTheToggleOff() {
        // The toggle is off, yet remove_fence_before_request = 1 makes isBugFixResetControl true,
        // while remove_rego_replace = 2 leaves isRemoveRegoReplaceEnabled false.
        Apollo.setToggle("map_bug_fix_reset_control", false,
                params("remove_fence_before_request", 1, "remove_rego_replace", 2));
        assertTrue(MapLevelConfig.isBugFixResetControl());
        assertFalse(MapLevelConfig.isRemoveRegoReplaceEnabled());
    }

    @Test
    public void geoUtilsComparesAndMeasures() {
        LatLng a = new LatLng(39.9, 116.3);
        // Same position needs exact equality: 0.000001 degrees apart is not the same but counts as
        // near, 0.0001 degrees apart is not near, and null is never the same.
        assertTrue(GeoUtils.isSamePosition(a, new LatLng(39.9, 116.3)));
        assertFalse(GeoUtils.isSamePosition(a, new LatLng(39.900001, 116.3)));
        assertTrue(GeoUtils.isNearPosition(a, new LatLng(39.900001, 116.3)));
        assertFalse(GeoUtils.isNearPosition(a, new LatLng(39.9001, 116.3)));
        assertFalse(GeoUtils.isSamePosition(a, null));
        // one degree of latitude is about 111.2 km
        assertEquals(111195, GeoUtils.calculateDistance(116.3, 39.0, 116.3, 40.0), 50);
        // Arguments are longitude then latitude. One degree of latitude is expected within 50 m of
        // 111195 m, and identical points within 0.5 m of zero.
        assertEquals(0, GeoUtils.calculateDistance(116.3, 39.9, 116.3, 39.9), 0.5);
    }
}
