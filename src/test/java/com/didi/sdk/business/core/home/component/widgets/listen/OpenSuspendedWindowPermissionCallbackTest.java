/*
 * Checks the suspended-window permission callback under Robolectric. A grant shows the success
 * toast and sends one event, value 32, to HomeHelper listeners. A denial shows the auto-grab error
 * toast and sends no event. Events are collected in a list through a listener added before the
 * callback is used.
 */
package com.didi.sdk.business.core.home.component.widgets.listen;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.core.home.HomeHelper;
import com.didi.sdk.business.core.home.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OpenSuspendedWindowPermissionCallbackTest {
    @Test
    public void grantToastsAndRefreshesTheHomeDenialOnlyToasts() {
        List<Integer> events = new ArrayList<>();
        // The listener has to be added before onGranted runs, or the event it fires would not be
        // collected.
        HomeHelper.addListener(events::add);
        OpenSuspendedWindowPermissionCallback callback = new OpenSuspendedWindowPermissionCallback();
        callback.onGranted(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hh_home_new_state_detect_message_notify_success),
                ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(32), events);
        callback.onDenied(null);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hh_home_new_state_detect_auto_grab_error_tips),
                ShadowToast.getTextOfLatestToast());
        // The size is still 1 after the denial, so only the grant sends a refresh event.
        assertEquals(1, events.size());
    }
}
