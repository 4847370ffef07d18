/*
 * Counts and tracks activity lifecycle callbacks after init registers this object with the
 * Application. A started counter decides foreground and background: the first start reports
 * STATE_ACTIVE, and the stop that brings the count back to zero reports STATE_INACTIVE. Resume and
 * pause keep a weak set of visible activities and a weak reference to the last resumed one, which
 * is the top. No activity is kept alive by this tracking.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the activities' lifecycle: which one is on top, which are visible, and whether the app
 * is in the foreground. ActivityTracker and AppVisibility hand out this same instance.
 */
public class AppStateServiceProvider implements Application.ActivityLifecycleCallbacks {
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_INACTIVE = 0;
    public static final AppStateServiceProvider instance = new AppStateServiceProvider();

    public interface ForegroundStateChangeListener {
        void onForegroundStateChanged(int appState);
    }

    /**
     * Copy-on-write, so listeners can be added while a notification is being sent.
     */
    private final List<ForegroundStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A set built on a WeakHashMap, so destroyed activities that were never paused still drop out
     * once they are collected.
     */
    private final Set<Activity> resumed = Collections.newSetFromMap(new WeakHashMap<>());
    private WeakReference<Activity> top = new WeakReference<>(null);
    private int started;

    public static AppStateServiceProvider getInstance() {
        return instance;
    }

    /**
     * Resets the counter before registering, because activities that started earlier were never
     * counted.
     */
    public void init(Application app) {
        started = 0;
        app.registerActivityLifecycleCallbacks(this);
    }

    public void addForegroundStateChangeListener(ForegroundStateChangeListener listener) {
        listeners.add(listener);
    }

    public Activity getTop() {
        return top.get();
    }

    public boolean isVisible(Activity activity) {
        return activity != null && resumed.contains(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment checks the old value. Starting A takes the count from 0 to 1 and reports
        // ACTIVE; starting B takes it from 1 to 2 and reports nothing.
        if (started++ == 0) {
            notifyListeners(STATE_ACTIVE);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
        resumed.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed.remove(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The count must be above zero first, so a stop with no counted start (an activity started
        // before init) cannot push it negative. Stopping A takes it from 2 to 1 and reports
        // nothing; stopping B takes it from 1 to 0 and reports INACTIVE.
        if (started > 0 && --started == 0) {
            notifyListeners(STATE_INACTIVE);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The top is cleared only when the destroyed activity is still the top, so destroying a
        // background activity keeps the real top.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    private void notifyListeners(int appState) {
        for (ForegroundStateChangeListener listener : listeners) {
            listener.onForegroundStateChanged(appState);
        }
    }
}
