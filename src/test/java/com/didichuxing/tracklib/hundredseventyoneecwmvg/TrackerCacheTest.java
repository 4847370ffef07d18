/*
 * Tests CacheCollection, a capacity-limited list of timestamped items with interval and duplicate
 * filters, range reads, draining and expiry. Also tests GatewayConfig, which takes app keys, the
 * gateway URL and headers from host contexts. The filled helper builds a cache and adds the stamps
 * in the given order.
 */
package com.didichuxing.tracklib.hundredseventyoneecwmvg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.model.TimedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TrackerCacheTest {

    private static List<Long> times(List<TimedItem> items) {
        return items.stream().map(TimedItem::getTimeStamp).collect(Collectors.toList());
    }

    private static TimedItem item(long ts) {
        // TimedItem is implemented by a lambda that returns only the stamp.
        return () -> ts;
    }

    private static CacheCollection<TimedItem> filled(long capacity, long... stamps) {
        CacheCollection<TimedItem> cache = new CacheCollection<>(capacity);
        for (long ts : stamps) {
            cache.add(item(ts));
        }
        return cache;
    }

    @Test
    public void keepsTheNewestItemsUpToCapacity() {
        // Capacity 3 with five adds keeps the newest three, 3, 4 and 5, dropping the oldest first.
        CacheCollection<TimedItem> cache = filled(3, 1, 2, 3, 4, 5);
        assertEquals(List.of(3L, 4L, 5L), times(cache.getAll()));
        assertEquals(5L, cache.getLatest().getTimeStamp());
    }

    @Test
    public void minIntervalAndDuplicateFilterRejectItems() {
        // Trace with a 1000 ms minimum interval: 5000 is kept. 5500 is only 500 ms later, so it is
        // rejected. The repeated 5000 is rejected as a duplicate. 6000 is 1000 ms later, so it is
        // kept. 4000 lies before the latest item and is still kept.
        CacheCollection<TimedItem> cache = new CacheCollection<>(10, false);
        cache.setMinIntervalMillis(1000);
        cache.add(item(5000));
        cache.add(item(5500));
        cache.add(item(5000));
        cache.add(item(6000));
        cache.add(item(4000));
        assertEquals(List.of(5000L, 6000L, 4000L), times(cache.getAll()));
    }

    @Test
    public void readsRangesLastItemsAndDrains() {
        CacheCollection<TimedItem> cache = filled(10, 100, 200, 300, 400, 500);
        // getBetween includes the start and excludes the end, so 200 to 400 gives 200 and 300.
        assertEquals(List.of(200L, 300L), times(cache.getBetween(200, 400)));
        // A reversed range yields an empty list rather than failing.
        assertTrue(cache.getBetween(400, 200).isEmpty());
        assertEquals(List.of(400L, 500L), times(cache.getLast(2)));
        // drain returns all five items and leaves the cache empty.
        assertEquals(5, cache.drain().size());
        assertTrue(cache.isEmpty());
    }

    @Test
    public void expiryIsMeasuredFromTheOldestItem() {
        long now = System.currentTimeMillis();
        // An empty cache is not expired, even with a limit of 0.
        assertFalse(filled(10).isExpired(0));
        // The oldest item is 60 s old, beyond the 30 s limit, so the cache is expired even though
        // the newest item is fresh.
        assertTrue(filled(10, now - 60_000, now).isExpired(30_000));
        assertFalse(filled(10, now - 1_000).isExpired(30_000));
    }

    @Test
    public void gatewayTakesKeysAndUrlFromTheHost() {
        GatewayConfig.configure(new ITrackerContext() {
            public String getAppKey() { return "key"; }
            public String getAppSecret() { return "secret"; }
        });
        // A null key does not replace the earlier "key", but an empty secret does replace
        // "secret".
        GatewayConfig.configure(new ITrackerContext() {
            public String getAppKey() { return null; }
            public String getAppSecret() { return ""; }
        });
        assertEquals("key", GatewayConfig.getAppKey());
        assertEquals("", GatewayConfig.getAppSecret());
        GatewayConfig.configure(new IEnvContext() {
            public String getUrlKop() { return ""; }
            public Map<String, String> getKopHeaders() { return Collections.singletonMap("h", "v"); }
        });
        // An empty URL falls back to SAFETY_GATEWAY_URL, while the headers are taken as given.
        assertEquals(GatewayConfig.SAFETY_GATEWAY_URL, GatewayConfig.getKopUrl());
        assertEquals(Collections.singletonMap("h", "v"), GatewayConfig.getKopHeaders());
        GatewayConfig.configure(new IEnvContext() {
            public String getUrlKop() { return GatewayConfig.PINZHI_GATEWAY_URL; }
            public Map<String, String> getKopHeaders() { return Collections.emptyMap(); }
        });
        // A non-empty URL is used as given.
        assertEquals(GatewayConfig.PINZHI_GATEWAY_URL, GatewayConfig.getKopUrl());
    }
}
