// Stand-in for the maker's safety SDK device collector: the device model and whether this process
// runs in the background; the time zone and the primary ABI.
package com.didichuxing.security.safecollector;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.TimeZone;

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

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getDeviceAbi(Context context) {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }
}
