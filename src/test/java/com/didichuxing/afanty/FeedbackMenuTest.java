/*
 * Tests the feedback helpers: dynamic-menu replacement in FeedbackMenuManager, LanguageConfig
 * params, the feedback cache directory, number and size formatting, toasts, the URL whitelist with
 * its redirect check, and map-to-JSON conversion. Each test calls static helpers directly. Results
 * are checked through Robolectric's toast and log shadows, and through FloatingViewState for the
 * menu.
 */
package com.didichuxing.afanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.didichuxing.afanty.feedback.DynamicMenuConfig;
import com.didichuxing.afanty.feedback.LanguageConfig;
import com.didichuxing.afanty.feedback.util.FeedbackDirectory;
import com.didichuxing.afanty.feedback.util.FeedbackUtils;
import com.didichuxing.afanty.feedback.util.MapJsonConverter;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackMenuTest {

    @Test
    public void newDynamicMenuCallbackReplacesTheOldItemsAndShowsTheMenuAgain() {
        DynamicMenuConfig.SwarmDynamicMenuCallback first = new DynamicMenuConfig.SwarmDynamicMenuCallback() { };
        DynamicMenuConfig.SwarmDynamicMenuCallback second = new DynamicMenuConfig.SwarmDynamicMenuCallback() { };
        // Setting a second callback replaces the first instead of adding to it, and the floating
        // menu is shown again.
        FeedbackMenuManager.setDynamicMenuCallback(first);
        FeedbackMenuManager.setDynamicMenuCallback(second);
        assertEquals(Collections.singletonList(second), FloatingViewState.getInstance().getDynamicMenuItems());
        assertTrue(FloatingViewState.getInstance().isShown());
    }

    @Test
    public void setParamsReplacesTheMapAndNullEmptiesIt() {
        LanguageConfig.setParams(Collections.singletonMap("a", (Object) 1));
        // setParams replaces the whole map, so key "a" from the first call is gone.
        LanguageConfig.setParams(Collections.singletonMap("b", (Object) 2));
        assertEquals(Collections.singletonMap("b", 2), LanguageConfig.getParams());
        // Passing null leaves an empty map rather than null.
        LanguageConfig.setParams(null);
        assertTrue(LanguageConfig.getParams().isEmpty());
    }

    @Test
    public void initMakesTheFeedbackDirUnderTheCacheDir() {
        FeedbackDirectory.init(RuntimeEnvironment.getApplication());
        File dir = FeedbackDirectory.getDir();
        // The directory is "feedback" under the app cache dir, and init creates it on disk.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback"), dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void formatsRoundHalfUpAndStepSizesBy1024() {
        // 1.005 rounds half up to 1.01 at two decimals.
        assertEquals("1.01", FeedbackUtils.formatDouble(1.005));
        assertEquals("500B", FeedbackUtils.formatSize(500));
        // Below 1024 the raw byte count is shown with "B". 1536 bytes is 1536 / 1024 = 1.5, shown
        // as "1.50KB".
        assertEquals("1.50KB", FeedbackUtils.formatSize(1536));
        assertEquals("1.00MB", FeedbackUtils.formatSize(1048576));
        // Each unit step divides by 1024 once more, so 2 × 1024³ bytes gives 2.00GB.
        assertEquals("2.00GB", FeedbackUtils.formatSize(2L * 1024 * 1024 * 1024));
    }

    @Test
    public void toastShowsTheTextInTheApplication() {
        FeedbackUtils.toast("sent");
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whitelistTakesExactHostsAndSubdomainsOnly() {
        assertTrue(FeedbackUtils.isAllowedUrl("https://a.ride-one.example/x"));
        // The host match ignores case and accepts an address without a scheme.
        assertTrue(FeedbackUtils.isAllowedUrl("RIDE-ONE.example/page"));
        // A host that merely ends with the allowed name, with no dot before it, is rejected.
        assertFalse(FeedbackUtils.isAllowedUrl("https://xride-one.example/"));
        assertFalse(FeedbackUtils.isAllowedUrl(null));
        assertFalse(FeedbackUtils.validateUrl(null));
        // This WebView's original URL is on the whitelist, but its current URL has moved
        // elsewhere.
        WebView redirected = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public String getOriginalUrl() {
                return "https://ride-one.example/start";
            }

            @Override
            public String getUrl() {
                return "https://elsewhere.example/landing";
            }
        };
        // validateUrl also checks the current URL, so the redirect fails, and the result is logged
        // under the "omegasdk" tag.
        assertFalse(FeedbackUtils.validateUrl(redirected));
        List<ShadowLog.LogItem> lines = ShadowLog.getLogsForTag("omegasdk");
        assertEquals("validateUrl:false", lines.get(lines.size() - 1).msg);
    }

    @Test
    public void mapBecomesJsonKeepingOnlyKnownValueTypes() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "x");
        map.put("n", 2);
        map.put("flag", true);
        map.put("list", Arrays.asList(1L, "y"));
        map.put("map", Collections.singletonMap("d", (Object) 1.5));
        // The boolean entry is dropped. Strings, numbers, lists and nested maps are kept in
        // insertion order.
        assertEquals("{\"s\":\"x\",\"n\":2,\"list\":[1,\"y\"],\"map\":{\"d\":1.5}}", MapJsonConverter.toJsonString(map));
        // A null map gives an empty string, while an empty map gives "{}".
        assertEquals("", MapJsonConverter.toJsonString(null));
        assertEquals("{}", MapJsonConverter.toJsonString(Collections.emptyMap()));
    }
}
