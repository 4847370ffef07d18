package com.didi.sdk.business.api;

/** The driver config service's types. */
public interface ConfigServiceProvider {
    interface ConfigService {
        interface Callback {
        }

        /** Fetches the driver config from the server again. */
        void refreshConfig(Callback callback);
    }
}
