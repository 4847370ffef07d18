// Stand-in for the Omega feedback SDK's activator: loads the host's dynamic menu callback into the
// floating view's menu and shows the view again.
package com.didichuxing.omega.sdk.feedback;

import android.app.Application;

import com.didichuxing.afanty.feedback.DynamicMenuConfig;

public final class FeedbackActivator {
    private FeedbackActivator() {
    }

    public static void loadDynamicMenu(Application application) {
        if (application == null) {
            return;
        }
        FloatingViewState state = FloatingViewState.getInstance();
        if (DynamicMenuConfig.dynamicMenuCallback != null) {
            state.addDynamicMenuItem(DynamicMenuConfig.dynamicMenuCallback);
        }
        state.setShown(true);
    }
}
