/*
 * Robolectric tests of HomeActivity at start. They check which fragment fills fragment_container,
 * how its content sits below the title bar, what AppInfoProxy reports, and how a status posted to
 * HomeContainerManager swaps in the unavailable page. start builds and resumes the activity, then
 * drains the main looper so posted fragment work is done, and page and topMargin read the outcome.
 * tearDown takes the activity down and clears the shared status LiveData, which would otherwise
 * carry a status into the next test.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.didi.sdk.business.api.appinfo.AppInfoProxy;
import com.didi.sdk.business.core.home.api.HomeContainerManager;
import com.didi.sdk.business.core.home.api.model.SfcStatusModel;
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnSignedFragment;
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment;
import com.peltelin.driver.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityStartTest {
    private ActivityController<HomeActivity> home;

    @After
    public void tearDown() {
        // home is set by start, which every test calls, so it is not null here.
        home.pause().stop().destroy();
        HomeContainerManager.getInstance().getStatusLiveData().setValue(null);
    }

    private HomeActivity start() {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Fragment transactions and posted layout work run on the main looper; draining it makes
        // the fragment and its views ready before the test reads them.
        ShadowLooper.idleMainLooper();
        return home.get();
    }

    private static Fragment page(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static int topMargin(View view) {
        // Assumes margin layout params; any other params type would throw ClassCastException.
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    }

    @Test
    public void appStartsAndShowsUnsignedPageBelowTitleBar() {
        assertSame(RuntimeEnvironment.getApplication(), DriverApplication.getInstance());
        HomeActivity activity = start();
        Fragment page = page(activity);
        // With no status posted, the unsigned page is shown.
        assertTrue(page instanceof SFCUnSignedFragment);
        int titleBarHeight = activity.findViewById(R.id.title_bar).getHeight();
        assertTrue(titleBarHeight > 0);
        View content = page.requireView().findViewById(com.didi.sdk.business.core.sfc.R.id.sv_content);
        // The content's top margin equals the title bar height, so nothing sits under the bar. The
        // positive-height check above keeps this from passing trivially at zero.
        assertEquals(titleBarHeight, topMargin(content));
    }

    @Test
    public void appInfoAnswersTheTopActivityAndTheLastFix() {
        HomeActivity activity = start();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setTime(1000L);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // With one resumed activity, the top activity and the current activity are both that
        // activity.
        assertSame(activity, AppInfoProxy.getInstance().getTopActivity());
        assertSame(activity, AppInfoProxy.getInstance().getCurrentActivity());
        assertEquals(31.2, AppInfoProxy.getInstance().getLatitude(), 0.0);
        assertEquals(121.5, AppInfoProxy.getInstance().getLongitude(), 0.0);
    }

    @Test
    public void statusShowsUnavailablePageWithItsText() {
        HomeActivity activity = start();
        SfcStatusModel status = new SfcStatusModel();
        status.setTextInfo(new SfcStatusModel.TextInfo());
        status.getTextInfo().setText("SFC is not open in your city");
        // setValue notifies active observers at once; the idle then runs the fragment swap they
        // trigger.
        HomeContainerManager.getInstance().getStatusLiveData().setValue(status);
        ShadowLooper.idleMainLooper();

        Fragment page = page(activity);
        assertTrue(page instanceof SFCUnavailableFragment);
        View view = page.requireView();
        assertEquals("SFC is not open in your city",
                ((TextView) view.findViewById(com.didi.sdk.business.core.sfc.R.id.message)).getText().toString());
        // The loading view is gone once the text is shown, and the spacer gets the title bar
        // height as its top margin, as the unsigned page's content does.
        assertEquals(View.GONE, view.findViewById(com.didi.sdk.business.core.sfc.R.id.loading).getVisibility());
        assertEquals(activity.findViewById(R.id.title_bar).getHeight(),
                topMargin(view.findViewById(com.didi.sdk.business.core.sfc.R.id.spacer)));
    }
}
