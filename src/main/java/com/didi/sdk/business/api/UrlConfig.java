package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetRequestManager;

/** The server URLs, under the host of the driver.api.host setting. */
public class UrlConfig {
    private static final UrlConfig INSTANCE = new UrlConfig();

    public static UrlConfig getInstance() {
        return INSTANCE;
    }

    public String getApiV1DriverUrl() {
        String host = NetRequestManager.getDefaultHost();
        return (host.endsWith("/") ? host : host + "/") + "api/v1/driver/";
    }
}
