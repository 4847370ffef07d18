/*
 * Verifies that turning the banner Omega toggle on writes true to shared preferences, while the
 * value BannerOmegaControlApollo returns in the running process stays false.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.didichuxing.apollo.sdk.Apollo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerOmegaControlApolloTest {
    @After
    public void tearDown() {
        // Apollo state is static, so it is reset after each test to keep one test's toggles out of
        // the next.
        Apollo.reset();
    }

    @Test
    public void toggleChangeIsStoredForTheNextLaunchOnly() {
        Context app = RuntimeEnvironment.getApplication();
        ContextExtKt.initAppContext(app);
        assertFalse(BannerOmegaControlApollo.INSTANCE.getBannerOmegaControl());
        // Turning the toggle on stores BANNER_OMEGA_CONTROL as true in the banner_omega_control
        // preferences file.
        Apollo.setToggle("hhdriver_banner_omega_control", true, null);
        assertTrue(app.getSharedPreferences("banner_omega_control", Context.MODE_PRIVATE)
                .getBoolean("BANNER_OMEGA_CONTROL", false));
        // The value read at start stays false, so the stored true can only matter from the next
        // launch.
        assertFalse(BannerOmegaControlApollo.INSTANCE.getBannerOmegaControl());
    }
}
