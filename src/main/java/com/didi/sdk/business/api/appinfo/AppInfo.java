/*
 * Immutable value holding the app id, the version name and the numeric version code, all fixed at
 * construction.
 */
package com.didi.sdk.business.api.appinfo;

/** The app's identity as AppInfoService gives it. */
public class AppInfo {
    public final String appId;
    public final String versionName;
    public final int versionCode;

    public AppInfo(String appId, String versionName, int versionCode) {
        this.appId = appId;
        this.versionName = versionName;
        this.versionCode = versionCode;
    }
}
