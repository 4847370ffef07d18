/*
 * These tests cover isInRange, which takes a distance in pixels, a map level, a context and a
 * sensing type. The xxhdpi qualifier fixes the density at 3, so pixel values convert to dp
 * predictably. The same expectations hold for all three type strings tested. A last test compares
 * SensingLimit's table with MapZoomCode's for levels 0 to 12 and at level 15.
 */
package com.didi.sdk.map.common.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq.MapZoomCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class SensingTypeCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void distanceInDpIsComparedWithTheLevelLimit() {
        // density 3: 270 px is 90 dp, level 2's limit
        for (String type : new String[]{SensingTypeChecker.SYNC_DEPARTURE_TYPE_KEY,
                SensingTypeChecker.DESTINATION_SENSING_TYPE, "other"}) {
            // 270 px / 3 = 90 dp, which equals the limit, so it is in range. 271 px / 3 ≈ 90.33 dp
            // exceeds it.
            assertTrue(SensingTypeChecker.isInRange(270, 2, context, type));
            assertFalse(SensingTypeChecker.isInRange(271, 2, context, type));
        }
    }

    @Test
    public void unlistedLevelOnlyAcceptsZero() {
        // At level 11 only a distance of 0 passes, so the limit there behaves as 0 with an
        // inclusive comparison.
        assertTrue(SensingTypeChecker.isInRange(0, 11, context, SensingTypeChecker.DESTINATION_SENSING_TYPE));
        assertFalse(SensingTypeChecker.isInRange(1, 11, context, SensingTypeChecker.DESTINATION_SENSING_TYPE));
    }

    @Test
    public void negativeDistanceOrNoContextIsOutOfRange() {
        // -1 px is rejected even though it is below the limit, and a null context makes any
        // distance out of range.
        assertFalse(SensingTypeChecker.isInRange(-1, 3, context, SensingTypeChecker.SYNC_DEPARTURE_TYPE_KEY));
        assertFalse(SensingTypeChecker.isInRange(0, 3, null, SensingTypeChecker.SYNC_DEPARTURE_TYPE_KEY));
    }

    @Test
    public void zoomCodeTableMatchesTheLimitTableWithinItsLevels() {
        for (int level = 0; level <= 12; level++) {
            // Both tables give the same value for every level from 0 through 12.
            assertEquals(SensingLimit.getLimit(level), MapZoomCode.getZoomCode(level));
        }
        // At level 15 the tables differ: SensingLimit gives 60 while MapZoomCode gives 0. Their
        // max and min still match.
        assertEquals(60, SensingLimit.getLimit(15));
        assertEquals(0, MapZoomCode.getZoomCode(15));
        assertEquals(SensingLimit.getMaxLimit(), MapZoomCode.getMaxZoom());
        assertEquals(SensingLimit.getMinLimit(), MapZoomCode.getMinZoom());
    }
}
