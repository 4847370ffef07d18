/*
 * Checks two Apollo-backed settings for broad orders. The cache expiry is read from a toggle
 * parameter in seconds and returned in milliseconds. The switch for result performance tracking
 * follows its own toggle.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.core.broadorder.util.BroadCacheApollo;
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo;
import com.didichuxing.apollo.sdk.Apollo;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderApolloTest {
    @After
    public void tearDown() {
        Apollo.reset();
    }

    @Test
    public void cacheExpiryFollowsTheToggleParamAndItsChanges() {
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.singletonMap("cache_expire_time_second", 60));
        // 60 seconds times 1000 gives 60_000 ms.
        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs());
        // Replacing the toggle with one that has no parameters gives the fallback of 3_600_000 ms,
        // which is one hour. The getter picks up the change on its next call.
        Apollo.setToggle("kfdriver_broadorder_cache", true, null);
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs());
    }

    @Test
    public void resultPerfTrackIsOffUntilTheToggleIsOn() {
        // With no toggle set, tracking stays off.
        assertFalse(BroadOrderResultApollo.allowTrack());
        Apollo.setToggle("hhdriver_broadorder_result_notify_perf_track", true, null);
        assertTrue(BroadOrderResultApollo.allowTrack());
    }
}
