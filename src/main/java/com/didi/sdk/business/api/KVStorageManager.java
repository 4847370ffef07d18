package com.didi.sdk.business.api;

/** Another name for the key-value façade; see KVStorageServiceProvider. */
public final class KVStorageManager {
    private KVStorageManager() {
    }

    public static KVStorageServiceProvider getInstance() {
        return KVStorageServiceProvider.instance;
    }
}
