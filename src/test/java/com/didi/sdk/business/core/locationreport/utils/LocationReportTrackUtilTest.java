/*
 * Tests how location-report error tracking is sampled. LocationReportTrackUtil counts failures,
 * and while the kfdriver_mixing_err_report toggle is on it emits one tech_loc_report_fail Omega
 * event on every Nth failure. N comes from the loc_report_err_count_down parameter. The counter is
 * static, so setUp resets it, Apollo and the recorded events before each test.
 */
package com.didi.sdk.business.core.locationreport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationReportTrackUtilTest {
    @Before
    public void setUp() {
        LocationReportTrackUtil.resetLocReportErrCount();
        Apollo.reset();
        OmegaSDK.clearTrackedEvents();
    }

    @Test
    public void everyNthFailureIsTrackedWithItsType() {
        // With N=3, the first and second failures are only counted, and the third one is tracked.
        Apollo.setToggle("kfdriver_mixing_err_report", true, Collections.singletonMap("loc_report_err_count_down", 3));
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertTrue(OmegaSDK.getTrackedEvents().isEmpty());
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_REPORT_EXCEPTION);
        assertEquals(1, OmegaSDK.getTrackedEvents().size());
        assertEquals("tech_loc_report_fail", OmegaSDK.getTrackedEvents().get(0).eventId);
        // The event carries the type of the failure that reached the count, recorded as 2 for
        // ERR_TYPE_REPORT_EXCEPTION, even though the first two failures were LOC_EMPTY.
        assertEquals(2, OmegaSDK.getTrackedEvents().get(0).attrs.get("err_type"));
    }

    @Test
    public void resetAndTheToggleTurnedOffStopTheCount() {
        Apollo.setToggle("kfdriver_mixing_err_report", true, Collections.singletonMap("loc_report_err_count_down", 2));
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        // With N=2, the reset after one failure sets the count back to zero, so the next failure
        // counts as the first again and nothing is tracked.
        LocationReportTrackUtil.resetLocReportErrCount();
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertTrue(OmegaSDK.getTrackedEvents().isEmpty());
        // With the toggle off, two failures at N=2 still produce no event, so counting stops
        // entirely.
        Apollo.setToggle("kfdriver_mixing_err_report", false, Collections.singletonMap("loc_report_err_count_down", 2));
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        LocationReportTrackUtil.trackLocReportErr(LocationReportTrackUtil.ERR_TYPE_LOC_EMPTY);
        assertTrue(OmegaSDK.getTrackedEvents().isEmpty());
    }
}
