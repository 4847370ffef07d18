package com.didi.sdk.business.api;

/** Another name for the key-value façade; see KVStorageServiceProvider. */
public final class ServiceManager {
    private ServiceManager() {
    }

    public static KVStorageServiceProvider getInstance() {
        return KVStorageServiceProvider.instance;
    }
}
