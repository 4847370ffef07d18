/*
 * A lazily created singleton that passes every AppInfoService call to an implementation looked up
 * with ServiceLoader when getInstance is first called. Each method checks the looked-up delegate
 * first and, if it is null, returns a neutral default instead of calling it: null for objects, 0
 * for ints, 0D for doubles and false for isLogin.
 */
package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.ServiceLoader;

public final class AppInfoProxy implements AppInfoService {

    /**
     * Set once in the constructor and never reassigned, so every call for the life of the process
     * goes to the same implementation, or to none.
     */
    private final AppInfoService delegate;

    private AppInfoProxy() {
        // The null checks in every method below cover the case where this lookup yields no
        // implementation.
        delegate = ServiceLoader.load(AppInfoService.class).get();
    }

    public static final AppInfoProxy getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initializes Holder only when getInstance first reads INSTANCE, so construction is
     * lazy, happens once and needs no locking.
     */
    private static final class Holder {
        final static AppInfoProxy INSTANCE = new AppInfoProxy();
    }

    @Override
    public final Context getContext() {
        if (delegate == null) return null;
        return delegate.getContext();
    }

    @Override
    public final String getAppId() {
        if (delegate == null) return null;
        return delegate.getAppId();
    }

    @Override
    public final String getAppName() {
        if (delegate == null) return null;
        return delegate.getAppName();
    }

    @Override
    public final String getAppKey() {
        if (delegate == null) return null;
        return delegate.getAppKey();
    }

    @Override
    public final String getModel() {
        if (delegate == null) return null;
        return delegate.getModel();
    }

    @Override
    public final String getUid() {
        if (delegate == null) return null;
        return delegate.getUid();
    }

    @Override
    public final int getVersionCode() {
        // Callers cannot tell a missing service from a real version code of 0.
        if (delegate == null) return 0;
        return delegate.getVersionCode();
    }

    @Override
    public final String getImei() {
        if (delegate == null) return null;
        return delegate.getImei();
    }

    @Override
    public final Activity getTopActivity() {
        if (delegate == null) return null;
        return delegate.getTopActivity();
    }

    @Override
    public final Activity getCurrentActivity() {
        if (delegate == null) return null;
        return delegate.getCurrentActivity();
    }

    @Override
    public final String getVersionName() {
        if (delegate == null) return null;
        return delegate.getVersionName();
    }

    @Override
    public final boolean isLogin() {
        // When no implementation is loaded, the user reads as logged out.
        if (delegate == null) return false;
        return delegate.isLogin();
    }

    @Override
    public final double getLongitude() {
        // Both coordinates fall back to 0D, so a missing service gives the point (0, 0), which
        // callers cannot tell apart from a real location.
        if (delegate == null) return 0D;
        return delegate.getLongitude();
    }

    @Override
    public final double getLatitude() {
        if (delegate == null) return 0D;
        return delegate.getLatitude();
    }

    @Override
    public final int getOsType() {
        if (delegate == null) return 0;
        return delegate.getOsType();
    }

    @Override
    public final String getChannel() {
        if (delegate == null) return null;
        return delegate.getChannel();
    }

    @Override
    public final String getUserId() {
        if (delegate == null) return null;
        return delegate.getUserId();
    }

    @Override
    public final String getToken() {
        if (delegate == null) return null;
        return delegate.getToken();
    }

    @Override
    public final AppInfo getAppInfo() {
        if (delegate == null) return null;
        return delegate.getAppInfo();
    }
}
