/*
 * Exercises home-screen widgets in Robolectric activities. A DMC push of type 991003 opens the
 * centre dialog only when its msgJson holds usable content. The listen card reacts to network
 * callbacks depending on online state and the floating assistant window, and the header fills its
 * growth panel from response data. The SFC guide dialog reports its button click, while the market
 * popup text and the JSON comparator follow Apollo and their inputs. Online state, the assistant
 * window and Apollo are process-wide, so tearDown resets each of them after destroying the
 * activity.
 */
package com.didi.sdk.business.core.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.didi.sdk.business.core.assistantwindow.AssistantWindowManager;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateService;
import com.didi.sdk.business.core.home.component.widgets.growth_system.GrowthSystemTextLabelView;
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderView;
import com.didi.sdk.business.core.home.component.widgets.listen.HomeV2ListenAssistantCardView;
import com.didi.sdk.business.core.home.component.widgets.sfcguide.SFCGuideDialog;
import com.didi.sdk.business.core.home.model.HomeDIndexResponse;
import com.didi.sdk.business.core.home.util.FastJsonComparator;
import com.didi.sdk.business.core.home.util.HomeMarketPopupUtil;
import com.didi.sdk.push.PushChannel;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.tracklib.cache.network.INetworkManager;
import com.peltelin.driver.app.HomeActivity;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {
    /**
     * Built and resumed in setUp. The centre dialog and SFC guide tests look their dialogs up in
     * this activity's fragment manager.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        AssistantWindowManager.getInstance().hide();
        OnlineStateService.getInstance().setState(null);
        Apollo.reset();
    }

    private DialogFragment dialog(String tag) {
        // DialogFragment.show commits its transaction asynchronously, so pending transactions are
        // run first. Otherwise the lookup by tag could miss a dialog that was just shown.
        activity.getSupportFragmentManager().executePendingTransactions();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void centreDialogDmcMessageShowsTheDialog() {
        // An empty object in msgJson has nothing to show, so no dialog appears.
        PushChannel.receiveDmc(991003, "{\"msgJson\":\"{}\"}");
        assertNull(dialog("HomeCenterDialog"));
        // A msgJson value that is not JSON is also ignored, without throwing.
        PushChannel.receiveDmc(991003, "{\"msgJson\":\"not json\"}");
        assertNull(dialog("HomeCenterDialog"));
        // msgJson is itself a JSON string nested inside the push body, here carrying a title and
        // content, so the dialog appears.
        PushChannel.receiveDmc(991003, "{\"msgJson\":\"{\\\"title\\\":\\\"Hello\\\",\\\"content\\\":\\\"News\\\"}\"}");
        DialogFragment shown = dialog("HomeCenterDialog");
        assertNotNull(shown);
        assertTrue(shown.getDialog().isShowing());
    }

    @Test
    public void centreDialogOnHomeIsDismissedWhenHomeIsRecreated() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        PushChannel.receiveDmc(991003, "{\"msgJson\":\"{\\\"title\\\":\\\"Hello\\\"}\"}");
        ShadowLooper.idleMainLooper();
        home.get().getSupportFragmentManager().executePendingTransactions();
        assertNotNull(home.get().getSupportFragmentManager().findFragmentByTag("HomeCenterDialog"));
        // Recreating the home activity does not bring the dialog back: the new instance's fragment
        // manager has no fragment under that tag.
        home.recreate();
        ShadowLooper.idleMainLooper();
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag("HomeCenterDialog"));
        home.pause().stop().destroy();
    }

    @Test
    public void networkReturningHidesTheListenViewsOnlyWhileOnlineAndNotFloating() {
        HomeV2ListenAssistantCardView card = new HomeV2ListenAssistantCardView(activity);
        activity.setContentView(card);
        List<Integer> events = new ArrayList<>();
        HomeHelper.addListener(events::add);
        // The network manager also acts as a NetworkCallback, so the test drives availability by
        // calling it directly.
        ConnectivityManager.NetworkCallback network = (ConnectivityManager.NetworkCallback) INetworkManager.get(activity);
        View top = card.findViewById(R.id.listen_assistant_top_view);
        View normal = card.findViewById(R.id.listen_card_normal);

        // The state is not online yet, so a returning network leaves the top view visible.
        network.onAvailable(null);
        assertEquals(View.VISIBLE, top.getVisibility());

        OnlineStateService.getInstance().setState(OnlineStateBusinessServiceProvider.State.ONLINE);
        ShadowSettings.setCanDrawOverlays(true);
        // With the overlay permission granted, the assistant window shows and is floating.
        AssistantWindowManager.getInstance().show();
        // The state is online but the window is floating, so the views still stay visible.
        network.onAvailable(null);
        assertEquals(View.VISIBLE, top.getVisibility());

        AssistantWindowManager.getInstance().hide();
        // Online with the window hidden, a returning network hides both views once the posted
        // main-thread work runs. HomeHelper listeners also receive event 32.
        network.onAvailable(null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, top.getVisibility());
        assertEquals(View.GONE, normal.getVisibility());
        assertTrue(events.contains(32));
    }

    @Test
    public void networkLossHidesTheListenViewsWhileOnline() {
        HomeV2ListenAssistantCardView card = new HomeV2ListenAssistantCardView(activity);
        activity.setContentView(card);
        // While online, losing the network hides the normal card at once, with no looper idling.
        OnlineStateService.getInstance().setState(OnlineStateBusinessServiceProvider.State.ONLINE);
        ((ConnectivityManager.NetworkCallback) INetworkManager.get(activity)).onLost(null);
        assertEquals(View.GONE, card.findViewById(R.id.listen_card_normal).getVisibility());
    }

    @Test
    public void headerShowsTheGrowthPanelOnlyWithAGrowthCentre() {
        HomeHeaderView header = new HomeHeaderView(activity);
        // Parses data with a title, one quick link, and a growth centre at stage 0 of two levels.
        HomeDIndexResponse.Data data = new Gson().fromJson("{\"title\":\"Today\",\"quick_links\":[{\"name\":\"Rules\"}],"
                + "\"growth_center\":{\"level_info\":{\"progress\":{\"current_stage\":0,"
                + "\"levels\":[{\"level_name\":\"Bronze\"},{\"level_name\":\"Silver\"}]}}}}", HomeDIndexResponse.Data.class);
        header.refresh(data);
        View growth = header.findViewById(R.id.hh_home_growth_system);
        assertEquals(View.VISIBLE, growth.getVisibility());
        assertEquals("Today", ((TextView) header.findViewById(R.id.hh_home_header_panel)).getText().toString());
        GrowthSystemTextLabelView labels = (GrowthSystemTextLabelView) ((android.view.ViewGroup) growth).getChildAt(0);
        // These are the expected text colours for the first and second labels at stage 0.
        assertEquals(Color.parseColor("#683920"), ((TextView) labels.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.parseColor("#967665"), ((TextView) labels.getChildAt(1)).getCurrentTextColor());

        // A null refresh hides both the growth panel and the jin_gang_wei view.
        header.refresh(null);
        assertEquals(View.GONE, growth.getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.hh_home_jin_gang_wei).getVisibility());
    }

    @Test
    public void sfcGuideShowsAndTheButtonTellsTheListener() {
        boolean[] clicked = {false};
        // The listener sets the flag on click. A one-element array is used because the lambda
        // cannot assign to a local variable.
        SFCGuideDialog.Companion.show(() -> clicked[0] = true);
        // The guide is tagged with its simple class name followed by 0.
        DialogFragment guide = dialog(SFCGuideDialog.class.getSimpleName() + 0);
        assertFalse(guide.isCancelable());
        // Lets layout run, so the button has a size and a position to check.
        ShadowLooper.idleMainLooper();
        View known = guide.getView().findViewById(R.id.known_button);
        int[] location = new int[2];
        known.getLocationOnScreen(location);
        assertTrue(known.getHeight() > 0);
        // The button's bottom edge must lie within the screen height.
        assertTrue(location[1] + known.getHeight() <= activity.getResources().getDisplayMetrics().heightPixels);
        guide.getView().findViewById(R.id.known_button).performClick();
        assertTrue(clicked[0]);
        // Clicking the button also dismisses the guide, so the tag lookup finds nothing.
        assertNull(dialog(SFCGuideDialog.class.getSimpleName() + 0));
    }

    @Test
    public void marketPopupTextFollowsTheExperiment() {
        // With no toggle set, the text is empty whatever server text is passed.
        assertEquals("", HomeMarketPopupUtil.INSTANCE.getSourceTxt("server"));
        Map<String, Object> params = new HashMap<>();
        params.put("use_service", 1);
        Apollo.setToggle("hhdriver_pop_source_config", true, params);
        // With use_service set to 1, the server text passed in is returned unchanged.
        assertEquals("server", HomeMarketPopupUtil.INSTANCE.getSourceTxt("server"));
        params.put("use_service", 0);
        // With use_service set to 0, the text comes from zx_act_main_part, with {AppName} replaced
        // by the application's label.
        params.put("zx_act_main_part", "Drive with {AppName}");
        // The same map is passed again after the changes, and setToggle is called again so the new
        // values take effect.
        Apollo.setToggle("hhdriver_pop_source_config", true, params);
        String appName = RuntimeEnvironment.getApplication().getApplicationInfo()
                .loadLabel(RuntimeEnvironment.getApplication().getPackageManager()).toString();
        assertEquals("Drive with " + appName, HomeMarketPopupUtil.INSTANCE.getSourceTxt("server"));
    }

    @Test
    public void jsonComparison() {
        // compareByModel ignores key order.
        assertTrue(FastJsonComparator.INSTANCE.compareByModel("{\"a\":1,\"b\":2}", "{\"b\":2,\"a\":1}"));
        // A space after the colon makes compareByModel report a difference.
        assertFalse(FastJsonComparator.INSTANCE.compareByModel("{\"a\":1}", "{\"a\": 1}"));
        // Malformed input gives false rather than an exception.
        assertFalse(FastJsonComparator.INSTANCE.compareByModel("{\"a\":1", "{\"a\":2"));
        // compareSync ignores a difference inside a quick link's log_data, but the next check
        // shows it does not ignore a change to the link's id.
        assertTrue(FastJsonComparator.INSTANCE.compareSync("{\"quick_links\":[{\"id\":1,\"log_data\":{\"x\":1}}]}",
                "{\"quick_links\":[{\"id\":1,\"log_data\":{\"x\":2}}]}"));
        assertFalse(FastJsonComparator.INSTANCE.compareSync("{\"quick_links\":[{\"id\":1}]}", "{\"quick_links\":[{\"id\":2}]}"));
    }
}
