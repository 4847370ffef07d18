// Stand-in for the Omega feedback SDK's floating view: uninit takes the view down.
package com.didichuxing.omega.sdk.uicomponents.floatingview;

import com.didichuxing.omega.sdk.feedback.FloatingViewState;

public final class FloatingViewApi {
    private FloatingViewApi() {
    }

    public static void uninit() {
        FloatingViewState.getInstance().setShown(false);
    }
}
