/*
 * These Robolectric tests cover two components: the bottom-style dialog that HHDialogFactory
 * builds from a DialogInfo, and the KfLoadingDialogWrapper. The dialog tests go through show(),
 * which creates the fragment, commits it, forces the commit to run and then drains the main
 * looper, in that order, before they read the view tree. The custom-block test works on
 * InterceptCustomView directly, with no dialog around it. The loading tests advance the paused
 * main looper's clock to check when a timed auto-dismiss fires.
 */
package com.didi.sdk.business.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.view.customview.InterceptCustomView;
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory;
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment;
import com.didi.sdk.business.view.loading.KfLoadingDialogWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HHDialogAndLoadingTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own set-up
     * activity and no fragments carry over from other tests.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Fills a button description field by field, and the listener may be null, as the "Later"
     * button in the first test shows.
     */
    private static DialogInfo.DialogButtonInfo button(String text, boolean highlight, View.OnClickListener l) {
        DialogInfo.DialogButtonInfo b = new DialogInfo.DialogButtonInfo();
        b.text = text;
        b.highlight = highlight;
        b.listener = l;
        return b;
    }

    /**
     * The cast expects the factory to return an HHDialogFragment for these infos. show() only
     * schedules the commit, so executePendingTransactions runs it, which lets requireView() find a
     * created view. Idling the looper then runs any work the dialog posted while it was being
     * shown.
     */
    private HHDialogFragment show(DialogInfo info) {
        HHDialogFragment dialog = (HHDialogFragment) new HHDialogFactory().create(info);
        dialog.show(activity.getSupportFragmentManager(), "hh");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void factoryDialogShowsInfoAndButtonClickDismissesThenCallsListener() {
        List<String> clicks = new ArrayList<>();
        DialogInfo info = new DialogInfo();
        info.title = "Title";
        info.content = "Message";
        // The list has two buttons: "OK" is highlighted and records a click, while "Later" has no
        // listener.
        info.buttons = List.of(button("OK", true, v -> clicks.add("ok")), button("Later", false, null));
        HHDialogFragment dialog = show(info);

        View root = dialog.requireView();
        assertEquals("Title", ((TextView) root.findViewById(R.id.hh_dialog_title)).getText().toString());
        assertEquals("Message", ((TextView) dialog.msgView()).getText().toString());
        LinearLayout buttons = (LinearLayout) dialog.buttonLayout();
        assertEquals(2, buttons.getChildCount());
        assertEquals("OK", ((TextView) buttons.getChildAt(0)).getText().toString());
        // The highlighted button is expected to have white text and the plain button black text.
        assertEquals(Color.WHITE, ((TextView) buttons.getChildAt(0)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) buttons.getChildAt(1)).getCurrentTextColor());

        // A single click must do two things: add "ok" to clicks and remove the fragment tagged
        // "hh". The looper is idled first so that any posted dismissal has finished.
        buttons.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), clicks);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("hh"));
    }

    @Test
    public void emptyTitleAndMessageAreHiddenAndCustomBlockIsShown() {
        DialogInfo info = new DialogInfo();
        info.customView = new DialogInfo.CustomView();
        // This test and the next one show viewType 1 building a block from the JSON fields content
        // and buttonText.
        info.customView.viewType = 1;
        info.customView.customViewData = "{\"content\":\"Stop taking orders?\",\"buttonText\":\"Why\"}";
        HHDialogFragment dialog = show(info);

        View root = dialog.requireView();
        // The title and message were never set, so they are expected to be GONE rather than
        // INVISIBLE and take no space.
        assertEquals(View.GONE, root.findViewById(R.id.hh_dialog_title).getVisibility());
        assertEquals(View.GONE, dialog.msgView().getVisibility());
        ViewGroup custom = root.findViewById(R.id.mLl_custom);
        assertEquals(1, custom.getChildCount());
        // The block's first child is expected to hold the content text, and the next test clicks
        // the block's second child as its button.
        ViewGroup block = (ViewGroup) custom.getChildAt(0);
        assertEquals("Stop taking orders?", ((TextView) block.getChildAt(0)).getText().toString());
    }

    @Test
    public void customBlockForwardsButtonClickAndSkipsUnknownData() {
        InterceptCustomView view = new InterceptCustomView(activity);
        List<String> clicks = new ArrayList<>();
        view.setOnInterceptCustomActionListener(() -> clicks.add("click"));
        DialogInfo.CustomView unknown = new DialogInfo.CustomView();
        unknown.viewType = 99;
        unknown.customViewData = "{}";
        // With viewType 99 the container stays empty, and no exception is thrown.
        view.setData(unknown);
        ViewGroup custom = view.findViewById(R.id.mLl_custom);
        assertEquals(0, custom.getChildCount());

        DialogInfo.CustomView info = new DialogInfo.CustomView();
        info.viewType = 1;
        info.customViewData = "{\"content\":\"c\",\"buttonText\":\"b\"}";
        // Once viewType 1 data is set, clicking child 1 of the block must reach the intercept
        // listener exactly once.
        view.setData(info);
        ((ViewGroup) custom.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(List.of("click"), clicks);
    }

    @Test
    public void loadingShowsDefaultTipsAndAutoDismissesAfterTimeout() {
        // The tips argument is null here, so the message is expected to fall back to the
        // kf_default_loading_tips string.
        KfLoadingDialogWrapper loading = KfLoadingDialogWrapper.newInstance(activity, null, true, true, null);
        loading.show(1000L);
        assertTrue(loading.isShowing());
        TextView message = loading.getInstance().findViewById(android.R.id.message);
        assertEquals(activity.getString(com.didi.sdk.tools.widgets.R.string.kf_default_loading_tips), message.getText().toString());
        // idleFor moves the paused looper 1100 ms ahead, 100 ms past the 1000 ms timeout given to
        // show, so the timed dismiss has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(loading.isShowing());
    }

    @Test
    public void manualDismissCancelsThePendingAutoDismiss() {
        KfLoadingDialogWrapper loading = KfLoadingDialogWrapper.newInstance(activity, "Wait", true, true, null);
        // Sequence: show with a 1000 ms timeout, dismiss by hand, then show again with no timeout.
        // If the first timer survived the manual dismiss, it would close the second showing within
        // the 1500 ms that follow.
        loading.show(1000L);
        loading.dismiss();
        loading.show("Again");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(loading.isShowing());
        assertEquals("Again", ((TextView) loading.getInstance().findViewById(android.R.id.message)).getText().toString());
    }
}
