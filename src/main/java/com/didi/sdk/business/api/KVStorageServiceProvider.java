/*
 * Maps each storage name to a SharedPreferences file opened in private mode from the app context.
 * getStorage wraps that file in a small Storage object with boolean and int getters and setters.
 * Writes go through apply(), so the in-memory value changes at once and the disk write happens
 * later in the background.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;

/**
 * The app's one key-value façade: each named storage is a SharedPreferences file.
 * KVStorageProvider, KVStorageServiceLocator and ServiceManager hand out this same instance.
 */
public class KVStorageServiceProvider {
    /**
     * The only instance, since the constructor is private; every alias class returns this field.
     */
    public static final KVStorageServiceProvider instance = new KVStorageServiceProvider();

    public interface Storage {
        boolean getBoolean(String key, boolean defaultValue);

        void putBoolean(String key, boolean value);

        int getInt(String key, int defaultValue);

        void putInt(String key, int value);
    }

    private KVStorageServiceProvider() {
    }

    public static KVStorageServiceProvider getInstance() {
        return instance;
    }

    /**
     * Each call makes a new wrapper, but the same name opens the same preferences file, so
     * storages with equal names share their data.
     */
    public Storage getStorage(String name) {
        SharedPreferences preferences = ContextExtKt.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        return new Storage() {
            @Override
            public boolean getBoolean(String key, boolean defaultValue) {
                return preferences.getBoolean(key, defaultValue);
            }

            @Override
            public void putBoolean(String key, boolean value) {
                // apply() returns without waiting for the disk write; a read right after it
                // already sees the new value.
                preferences.edit().putBoolean(key, value).apply();
            }

            @Override
            public int getInt(String key, int defaultValue) {
                // A missing key gives the default; a key stored with another type makes
                // SharedPreferences throw a ClassCastException.
                return preferences.getInt(key, defaultValue);
            }

            @Override
            public void putInt(String key, int value) {
                preferences.edit().putInt(key, value).apply();
            }
        };
    }
}
