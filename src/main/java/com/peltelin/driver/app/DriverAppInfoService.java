/*
 * Answers the AppInfoService questions for the driver app by reading shared singletons: AppConfig
 * for id, key and channel, DriverSession for user, token and login state, the app-state provider
 * for activities, the location provider for coordinates, and the package manager for version data.
 * Each Context-based call goes through getContext, which reads the app context that
 * DriverApplication.onCreate stores with ContextExtKt.initAppContext, so these methods are meant
 * to run after that. Failures become fallbacks rather than exceptions: 0 or null for a missing
 * package or location.
 */
package com.peltelin.driver.app;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import com.didi.sdk.business.api.AppConfig;
import com.didi.sdk.business.api.AppStateServiceProvider;
import com.didi.sdk.business.api.DriverSession;
import com.didi.sdk.business.api.LocationServiceProvider;
import com.didi.sdk.business.api.appinfo.AppInfo;
import com.didi.sdk.business.api.appinfo.AppInfoService;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/** The app's AppInfoService, found by AppInfoProxy through META-INF/services. */
@ServiceProvider(AppInfoService.class)
public class DriverAppInfoService implements AppInfoService {
    private static final int OS_TYPE_ANDROID = 2;

    @Override
    public Context getContext() {
        return ContextExtKt.getAppContext();
    }

    @Override
    public String getAppId() {
        return AppConfig.getInstance().getAppId();
    }

    @Override
    public String getAppName() {
        // loadLabel returns a CharSequence; String.valueOf turns it into the String the interface
        // asks for.
        return String.valueOf(getContext().getApplicationInfo().loadLabel(getContext().getPackageManager()));
    }

    @Override
    public String getAppKey() {
        return AppConfig.getInstance().getAccessKeyId();
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getUid() {
        return DriverSession.getInstance().getUserId();
    }

    @Override
    public int getVersionCode() {
        PackageInfo info = packageInfo();
        // A failed package lookup gives 0 rather than an exception.
        return info == null ? 0 : info.versionCode;
    }

    /** The device id is not readable by apps since Android 10. */
    @Override
    public String getImei() {
        return null;
    }

    @Override
    public Activity getTopActivity() {
        return AppStateServiceProvider.getInstance().getTop();
    }

    @Override
    public Activity getCurrentActivity() {
        // The same provider call as getTopActivity, so both methods return the same activity.
        return AppStateServiceProvider.getInstance().getTop();
    }

    @Override
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    @Override
    public boolean isLogin() {
        return DriverSession.getInstance().isLogin();
    }

    @Override
    public double getLongitude() {
        LocationServiceProvider.DriverLocation location = LocationServiceProvider.getInstance().getLastLocation();
        // Without a last location, longitude reads 0; latitude below does the same on its own
        // call.
        return location == null ? 0D : location.lng;
    }

    @Override
    public double getLatitude() {
        LocationServiceProvider.DriverLocation location = LocationServiceProvider.getInstance().getLastLocation();
        return location == null ? 0D : location.lat;
    }

    @Override
    public int getOsType() {
        return OS_TYPE_ANDROID;
    }

    @Override
    public String getChannel() {
        return AppConfig.getInstance().getAppMarketChannel();
    }

    @Override
    public String getUserId() {
        // The same session value as getUid.
        return DriverSession.getInstance().getUserId();
    }

    @Override
    public String getToken() {
        return DriverSession.getInstance().getToken();
    }

    @Override
    public AppInfo getAppInfo() {
        // Built from three getters, so the package info is looked up twice, and a failed lookup
        // yields a null version name and version code 0.
        return new AppInfo(getAppId(), getVersionName(), getVersionCode());
    }

    private PackageInfo packageInfo() {
        try {
            // Flag 0 asks for no extra package data; NameNotFoundException becomes null, which the
            // version getters map to null or 0.
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
