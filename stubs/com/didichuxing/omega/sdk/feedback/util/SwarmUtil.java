// Stand-in for the Omega feedback SDK's SwarmUtil: the Application of the running process.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.ActivityThread;
import android.app.Application;

public final class SwarmUtil {
    private SwarmUtil() {
    }

    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
