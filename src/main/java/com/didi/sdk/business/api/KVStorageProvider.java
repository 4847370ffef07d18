package com.didi.sdk.business.api;

/** Another name for the key-value façade; see KVStorageServiceProvider. */
public final class KVStorageProvider {
    private KVStorageProvider() {
    }

    public static KVStorageServiceProvider getInstance() {
        return KVStorageServiceProvider.instance;
    }
}
