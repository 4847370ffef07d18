/*
 * Writes log lines to Logcat and, through init, passes upload settings to the log-upload client.
 * Every overload funnels into Log.d, Log.i or Log.e, using DEFAULT_TAG when no tag is given.
 * instance, getInstance() and getLogger() all return the same object.
 */
package com.didi.sdk.business.api;

import android.util.Log;
import com.didichuxing.logupload.LogUploadServer;

/**
 * The business layer's logger, over android.util.Log. Called both as getInstance() and as instance.
 */
public class BusinessLogger {
    private static final String DEFAULT_TAG = "BusinessLogger";
    public static final BusinessLogger instance = new BusinessLogger();

    /**
     * Volatile, so getConfig on any thread sees the config from the latest init.
     */
    private volatile LogConfig config;

    public static BusinessLogger getInstance() {
        return instance;
    }

    public static BusinessLogger getLogger() {
        return instance;
    }

    /** Hands the upload settings to the log-upload client (the stand-in in stubs/). */
    public void init(LogConfig config) {
        this.config = config;
        // Checked for null because a method reference on a null provider would throw a
        // NullPointerException right away.
        LogConfig.CrashMessageProvider crash = config.crashMessageProvider;
        LogUploadServer.init(config.baseUrl, config.logParams, config.phone, config.uid,
                crash == null ? null : crash::getCrashMessage);
    }

    public LogConfig getConfig() {
        return config;
    }

    public void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public void log(String tag, String msg) {
        // String.valueOf turns a null message into "null", so logging never fails on null text.
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        info(DEFAULT_TAG, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * error and logError both go through e(), so all error lines take the same Log.e path.
     */
    public void error(String tag, String msg) {
        e(tag, msg);
    }

    public void logError(String msg) {
        e(DEFAULT_TAG, msg);
    }
}
