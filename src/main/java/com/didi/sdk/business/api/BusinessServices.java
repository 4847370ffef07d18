/*
 * Holds the business layer's services, reached through the single instance. Right now that is only
 * the config service, which sends a request to the driver API each time a refresh is asked for.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;

/** The business layer's services. */
public class BusinessServices {
    /**
     * Created when the class loads, so configService is built once and shared by all callers.
     */
    public static final BusinessServices instance = new BusinessServices();
    private static final String TAG = "BusinessServices";

    /**
     * Each refreshConfig call builds a new request from the current UrlConfig driver host plus the
     * dGetConfig/index path. The outcome goes only to BusinessLogger.
     */
    private final ConfigServiceProvider.ConfigService configService = callback ->
            NetRequestManager.getInstance().send(new NetRequest.Builder().setHost(UrlConfig.getInstance().getApiV1DriverUrl())
                    .setPath("dGetConfig/index").build(),
                    new NetRequestCallback<BaseNetResponse>() {
                        @Override
                        public void onReceiveResponse(String id, BaseNetResponse response) {
                            BusinessLogger.getInstance().info(TAG, "config refreshed");
                        }

                        @Override
                        public void onReceiveError(String id, BaseNetResponse error) {
                            // A null error logs as "null" instead of throwing inside the callback.
                            BusinessLogger.getInstance().e(TAG, "config refresh failed: " + (error == null ? null : error.errmsg));
                        }
                    });

    public static BusinessServices getInstance() {
        return instance;
    }

    public ConfigServiceProvider.ConfigService getConfigService() {
        return configService;
    }
}
