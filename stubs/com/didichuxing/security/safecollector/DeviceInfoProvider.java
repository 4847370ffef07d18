// Stand-in for the maker's safety SDK device collector: the device model and whether this process
// runs in the background.
package com.didichuxing.security.safecollector;

import android.app.ActivityManager;
import android.os.Build;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static boolean isBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
