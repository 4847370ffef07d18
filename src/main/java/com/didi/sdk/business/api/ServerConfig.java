/*
 * Gives the driver API host by asking NetRequestManager for its default host on every call. It
 * keeps no copy of its own, so the result always matches what that class currently returns.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetRequestManager;

/** The driver API's host: the driver.api.host setting. */
public class ServerConfig {
    private static final ServerConfig INSTANCE = new ServerConfig();

    public static ServerConfig getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return NetRequestManager.getDefaultHost();
    }
}
