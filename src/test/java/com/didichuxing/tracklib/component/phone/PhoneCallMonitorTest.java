/*
 * Tests PhoneCallMonitor, a singleton that listens to telephony call states once READ_PHONE_STATE
 * is granted and passes them to a PhoneCallListener. The listener records each callback as a
 * string, so the whole sequence can be compared as one list. tearDown unregisters the app so the
 * singleton carries no listener into the next test.
 */
package com.didichuxing.tracklib.component.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhoneCallMonitorTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowTelephonyManager phone =
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    private final List<String> events = new ArrayList<>();
    private final PhoneCallListener listener = new PhoneCallListener() {
        @Override
        public void onRinging(String number) {
            events.add("ringing " + number);
        }

        @Override
        public void onOffHook(String number) {
            events.add("offhook");
        }

        @Override
        public void onIdle(boolean incoming) {
            events.add("idle " + incoming);
        }
    };

    @After
    public void tearDown() {
        PhoneCallMonitor.getInstance().unregister(app);
    }

    @Test
    public void listenersHearACallAndWhetherItCameIn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PhoneCallMonitor.getInstance().register(app, listener);
        // Anything recorded during registration is cleared, so only the calls below are compared.
        events.clear();
        // Ringing then off-hook makes an incoming call, and isInCall is true while off-hook.
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "555");
        assertTrue(PhoneCallMonitor.getInstance().isInCall(app));
        // Going idle after a ringing call reports incoming as true.
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "555");
        // Off-hook with no ringing before it is an outgoing call, so its idle reports false.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "777");
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, "777");
        assertEquals(List.of("ringing 555", "offhook", "idle true", "offhook", "idle false"), events);
        assertFalse(PhoneCallMonitor.getInstance().isInCall(app));
    }

    @Test
    public void withoutPermissionNothingIsRegistered() {
        // Without the permission, register attaches nothing, so state changes produce no
        // callbacks.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        PhoneCallMonitor.getInstance().register(app, listener);
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, "555");
        assertTrue(events.isEmpty());
        assertFalse(PhoneCallMonitor.getInstance().isInCall(app));
    }
}
