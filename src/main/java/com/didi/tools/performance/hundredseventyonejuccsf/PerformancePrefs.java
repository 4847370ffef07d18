/*
 * Wraps one private SharedPreferences file, named performance, behind a lazily created
 * process-wide singleton. Each put or clear goes through a single shared Editor and is committed
 * synchronously before the method returns, while reads go straight to the SharedPreferences. The
 * key constants name the stored net config and the two speed switches.
 */
package com.didi.tools.performance.hundredseventyonejuccsf;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 性能检测配置
 */
public class PerformancePrefs {

    public static final String prefsName = "performance";
    public static final String netConfig = "net_config";
    public static final String launchSpeedEnableKey = "launch_speed_enable";
    public static final String pageSpeedEnableKey = "page_speed_enable";

    /**
     * It is volatile so that the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile PerformancePrefs instance;
    private Context context;
    private SharedPreferences preferences;
    /**
     * One Editor is reused for every write, and each write method commits right after its change,
     * so edits do not pile up between calls.
     */
    private SharedPreferences.Editor editor;

    private PerformancePrefs(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    /**
     * 获取单例
     */
    public static PerformancePrefs getInstance(Context context) {
        // The context is used only on the first call; later calls return the existing instance
        // whatever context they pass.
        if (instance == null) {
            synchronized (PerformancePrefs.class) {
                if (instance == null) {
                    instance = new PerformancePrefs(context);
                }
            }
        }

        return instance;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 保存参数
    ///////////////////////////////////////////////////////////////////////////

    public void putString(String key, String value) {
        // A null or empty value removes the key instead of storing it, so a later getString
        // returns the caller's default.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 清除参数
    ///////////////////////////////////////////////////////////////////////////

    public void clear() {
        // Removes every key in the performance file, including the net config and both speed
        // switches.
        editor.clear();
        commit();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取参数
    ///////////////////////////////////////////////////////////////////////////

    public boolean contains(String key) {
        return this.preferences.contains(key);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 其它
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 提交修改
     */
    private void commit() {
        // commit writes synchronously and blocks the calling thread until the write finishes; its
        // boolean result is ignored.
        editor.commit();
    }

}
