/*
 * These tests drive ShareManager and the passport helpers and check the state left in the share
 * SDK, the login SDK and OmegaSDK. Popup and WeChat shares are read back through
 * SharePopupHelper.getCurrent(), which holds the latest popup's adapter and ShareInfo. Direct
 * shares are read from DirectShareHelper's recorded list, and tracking from
 * OmegaSDK.getTrackedEvents(). These stores hold state across calls, so the tests look at the
 * latest entry instead of a fixed position.
 */
package com.didi.sdk.foundation.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.DirectShareHelper;
import com.didi.onekeyshare.ShareConfig;
import com.didi.onekeyshare.SharePopupHelper;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.sdk.foundation.passport.sdk.action.FlavorPassportAction;
import com.didi.sdk.foundation.passport.util.PassportTrackUtil;
import com.didi.sdk.foundation.share.view.DefaultShareViewAdapter;
import com.didi.sdk.foundation.share.view.PageShareViewAdapter;
import com.didi.unifylogin.api.ILoginConfigApi;
import com.didi.unifylogin.api.LoginFacade;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ShareAndPassportTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Keeps only the events with the given id and returns the attributes of the last one. If none
     * matched, get(-1) throws IndexOutOfBoundsException.
     */
    private static Map<String, Object> lastEvent(String id) {
        List<OmegaSDK.TrackedEvent> events = OmegaSDK.getTrackedEvents().stream()
                .filter(e -> e.eventId.equals(id)).collect(Collectors.toList());
        return events.get(events.size() - 1).attrs;
    }

    @Test
    public void popupIsTaggedWithThePageAndUsesThePageAdapterOnlyForThatShow() {
        ShareInfo info = new ShareInfo();
        info.title = "Invite";
        // The map is a mutable HashMap because Map.of is immutable. After the share, the assertion
        // expects the "old" entry to be gone and extra to hold only "page" set to the activity's
        // class name.
        info.extra = new java.util.HashMap<>(Map.of("old", "x"));
        ShareManager.showSharePopupMenu(activity, info);
        SharePopupHelper.Popup popup = SharePopupHelper.getCurrent();
        assertTrue(popup.adapter instanceof PageShareViewAdapter);
        assertEquals(Map.of("page", "FragmentActivity"), popup.shareInfo.extra);
        // The global adapter is still the default one after the popup, so the page adapter applied
        // to that one show only.
        assertTrue(ShareConfig.getInstance().getViewAdapter() instanceof DefaultShareViewAdapter);
    }

    @Test
    public void platformShareIsALinkWithoutPathAndAMiniProgramWithIt() throws Exception {
        // With no mini-program JSON the share is a plain link: the only platform is the one passed
        // in, and both type and extra stay null.
        ShareManager.showWXShare(activity, "t", "c", "https://u", null, null, SharePlatform.WXCHAT_PLATFORM, null);
        ShareInfo link = SharePopupHelper.getCurrent().shareInfo;
        assertEquals(List.of(SharePlatform.WXCHAT_PLATFORM), link.platforms);
        assertNull(link.type);
        assertNull(link.extra);

        // JSON with appId and path turns the share into type "miniApp". The expected extra holds
        // both values plus miniprogramType as an empty string, since the JSON has no such key.
        ShareManager.showWXShare(activity, "t", "c", "https://u", null,
                new JSONObject("{\"appId\":\"wx1\",\"path\":\"/p\"}"), SharePlatform.WXMOMENTS_PLATFORM, null);
        ShareInfo mini = SharePopupHelper.getCurrent().shareInfo;
        assertEquals("miniApp", mini.type);
        assertEquals(Map.of("appId", "wx1", "path", "/p", "miniprogramType", ""), mini.extra);
    }

    @Test
    public void directShareGoesToTheShareSdk() {
        OneKeyShareInfo info = new OneKeyShareInfo();
        info.platform = SharePlatform.WXCHAT_PLATFORM;
        // The very same OneKeyShareInfo object, not a copy, must be the last share the SDK
        // recorded.
        ShareManager.shareToWxDirectly(activity, info);
        List<OneKeyShareInfo> shares = DirectShareHelper.instance.getShares();
        assertSame(info, shares.get(shares.size() - 1));
    }

    @Test
    public void shareAndLogoutEventsAreTracked() {
        ShareOmegaUtil.reportCancelClick("p1");
        ShareOmegaUtil.reportWechatClick("p2");
        ShareOmegaUtil.reportMomentClick("p3");
        // With a null page, the card-switch event must still carry a "page" key.
        ShareOmegaUtil.reportCardSwitch(null);
        assertEquals("p1", lastEvent("kf_screenshot_share_cancel_ck").get("page"));
        assertEquals("p2", lastEvent("kf_screenshot_share_wechat_ck").get("page"));
        assertEquals("p3", lastEvent("kf_screenshot_share_moment_ck").get("page"));
        assertTrue(lastEvent("kf_screenshot_share_card_sw").containsKey("page"));

        // Scene 3 is expected in the attributes as the Integer 3, and a "params" key must be
        // present even though the second argument is null.
        PassportTrackUtil.trackLogoutEvent(3, null);
        Map<String, Object> kickoff = lastEvent("tech_kickoff_report");
        assertEquals(3, kickoff.get("scene"));
        assertTrue(kickoff.containsKey("params"));
        PassportTrackUtil.trackLogoutSucceedEvent();
        // The logout-success event is tracked with an empty attribute map.
        assertTrue(lastEvent("hh_driver_login_en").isEmpty());
    }

    @Test
    public void lawLinksReachTheLoginSdk() {
        List<ILoginConfigApi.Law> laws = List.of(new ILoginConfigApi.Law("https://terms"));
        FlavorPassportAction.refreshLawUrls(laws);
        assertEquals("https://terms", LoginFacade.getConfigApi().getLaws().get(0).url);
    }
}
