package com.didi.sdk.business.api.appinfo;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.service.ServiceLoader;

/**
 * Forwards every AppInfoService call to the implementation found by ServiceLoader, so callers need
 * no direct dependency on it. When none was found, each method returns a fixed default instead:
 * null for objects, 0 for ints, 0D for coordinates and false for isLogin.
 */
public final class AppInfoProxy implements AppInfoService {

    private final AppInfoService delegate;

    private AppInfoProxy() {
        // Resolved once, when the singleton is built. An implementation registered later is never
        // picked up by this instance.
        delegate = (AppInfoService) ServiceLoader.load(AppInfoService.class).get();
    }

    public static final AppInfoProxy getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The JVM initialises Holder on the first getInstance call, so creation is lazy and happens
     * exactly once, even across threads.
     */
    private static final class Holder {
        final static AppInfoProxy INSTANCE = new AppInfoProxy();
    }

    @Override
    public final Context getContext() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getContext();
    }

    @Override
    public final String getAppId() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getAppId();
    }

    @Override
    public final String getAppName() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getAppName();
    }

    @Override
    public final String getAppKey() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getAppKey();
    }

    @Override
    public final String getModel() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getModel();
    }

    @Override
    public final String getUid() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getUid();
    }

    @Override
    public final int getVersionCode() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return 0;
        return delegate.getVersionCode();
    }

    @Override
    public final String getImei() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getImei();
    }

    @Override
    public final Activity getTopActivity() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getTopActivity();
    }

    @Override
    public final Activity getCurrentActivity() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getCurrentActivity();
    }

    @Override
    public final String getVersionName() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getVersionName();
    }

    @Override
    public final boolean isLogin() {
        AppInfoService delegate = this.delegate;
        // With no implementation the user always reads as logged out.
        if (delegate == null) return false;
        return delegate.isLogin();
    }

    @Override
    public final double getLongitude() {
        AppInfoService delegate = this.delegate;
        // 0D is also a valid coordinate, so callers cannot tell a missing implementation from a
        // real point at 0,0.
        if (delegate == null) return 0D;
        return delegate.getLongitude();
    }

    @Override
    public final double getLatitude() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return 0D;
        return delegate.getLatitude();
    }

    @Override
    public final int getOsType() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return 0;
        return delegate.getOsType();
    }

    @Override
    public final String getChannel() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getChannel();
    }

    @Override
    public final String getUserId() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getUserId();
    }

    @Override
    public final String getToken() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getToken();
    }

    @Override
    public final AppInfo getAppInfo() {
        AppInfoService delegate = this.delegate;
        if (delegate == null) return null;
        return delegate.getAppInfo();
    }
}
