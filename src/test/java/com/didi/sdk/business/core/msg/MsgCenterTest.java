/*
 * Covers two message-center pieces. RegisterPushControlApollo reads its register-push flag from
 * the register_push_switch preferences, and MsgStatUtil tracks the item-switch Omega event. Apollo
 * state and tracked events are static, so tearDown clears both after every test.
 */
package com.didi.sdk.business.core.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.didi.sdk.business.core.msg.msghandle.RegisterPushControlApollo;
import com.didi.sdk.business.core.msg.util.MsgStatUtil;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {
    @After
    public void tearDown() {
        Apollo.reset();
        OmegaSDK.clearTrackedEvents();
    }

    @Test
    public void registerPushSwitchIsReadFromStorageAndTheToggleOffClearsIt() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the app context is set and the
        // singleton is first read.
        app.getSharedPreferences("register_push_switch", Context.MODE_PRIVATE).edit()
                .putBoolean("REGISTER_PUSH_PARAM", true).commit();
        ContextExtKt.initAppContext(app);
        // The stored true is what gets returned, even though the toggle is never turned on in this
        // test.
        assertTrue(RegisterPushControlApollo.INSTANCE.getRegisterPushParamControl());
        // With the toggle off, the read also overwrites the stored flag with false. The default of
        // true in this check proves a false was really written.
        assertFalse(app.getSharedPreferences("register_push_switch", Context.MODE_PRIVATE)
                .getBoolean("REGISTER_PUSH_PARAM", true));
    }

    @Test
    public void msgItemSwitchIsTrackedWithoutTheNullFields() {
        OmegaSDK.clearTrackedEvents();
        MsgStatUtil.trackMsgItemSwitch("home", null);
        List<OmegaSDK.TrackedEvent> events = OmegaSDK.getTrackedEvents();
        assertEquals(1, events.size());
        assertEquals("hh_msg_item_sw", events.get(0).eventId);
        assertEquals("home", events.get(0).attrs.get("page"));
        // A null statistics content is left out of the attributes rather than stored as a null
        // value.
        assertFalse(events.get(0).attrs.containsKey("statistics_content"));
    }
}
