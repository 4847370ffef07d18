/*
 * Tests three address helpers: the check of an address parameter, the traffic report decision and
 * status bar styling on a Robolectric activity. checkAddressParam returns a code that changes as
 * each required address is filled in. The status bar tests read the window's color and system UI
 * flags after each call.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilJobsTest {

    @Test
    public void addressCheckNamesTheFirstMissingField() {
        AddressParam param = new AddressParam();
        // Null, empty, current address only and both addresses give codes 2, 5, 8 and 1 in turn.
        assertEquals(2, TrafficReportUtil.checkAddressParam(null).code);
        assertEquals(5, TrafficReportUtil.checkAddressParam(param).code);
        param.currentAddress = new RpcPoi();
        assertEquals(8, TrafficReportUtil.checkAddressParam(param).code);
        param.targetAddress = new RpcPoi();
        assertEquals(1, TrafficReportUtil.checkAddressParam(param).code);
    }

    @Test
    public void trafficReportStaysHidden() {
        AddressParam address = new AddressParam();
        address.isDisplayTrafficReport = true;
        address.productid = 1;
        PoiSelectParam select = new PoiSelectParam();
        select.isDisplayTrafficReport = true;
        select.productid = 362;
        // Both parameter types are refused even with the display flag set.
        assertFalse(TrafficReportUtil.shouldShowTrafficReport(address));
        assertFalse(TrafficReportUtil.shouldShowTrafficReport(select));
    }

    @Test
    public void statusBarTransparentOrWhite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Window window = activity.getWindow();

        StatusBarUtil.setStatusBarTransparent(activity, true);
        int flags = window.getDecorView().getSystemUiVisibility();
        assertEquals(Color.TRANSPARENT, window.getStatusBarColor());
        // Transparent mode lays content out behind the status bar, and with true it leaves the
        // light status bar flag clear.
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertEquals(0, flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        StatusBarUtil.setStatusBarWhite(activity);
        assertEquals(Color.WHITE, window.getStatusBarColor());
        // The white bar turns on the light status bar flag.
        assertTrue((window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        // A null activity must return without throwing.
        StatusBarUtil.setStatusBarTransparent(null);
        assertTrue(StatusBarUtil.getStatusBarHeight(activity) > 0);
    }
}
