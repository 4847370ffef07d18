/*
 * Records the latest answer for each integer category in a concurrent map, so isGranted reports
 * the most recent outcome. Each new answer overwrites the one before it. The Permission passed
 * with an answer is not stored.
 */
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The last answer to each permission category: granted or denied.
 */
public final class PermissionStatusManager {

    public static final PermissionStatusManager instance = new PermissionStatusManager();

    private final Map<Integer, Boolean> granted = new ConcurrentHashMap<>();

    private PermissionStatusManager() {
    }

    public static PermissionStatusManager getInstance() {
        return instance;
    }

    public void onPermissionGranted(int category, PermissionServiceProvider.Permission permission) {
        granted.put(category, true);
    }

    /**
     * Overwrites any earlier grant: granted and then denied for category 3 leaves false.
     */
    public void onPermissionDenied(int category, PermissionServiceProvider.Permission permission) {
        granted.put(category, false);
    }

    /** Null when the category was never answered. */
    public Boolean isGranted(int category) {
        return granted.get(category);
    }
}
