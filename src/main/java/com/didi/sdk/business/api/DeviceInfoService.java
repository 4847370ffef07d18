package com.didi.sdk.business.api;

import com.didi.sdk.business.api.appinfo.AppInfoProxy;

/** Device values for callers of this package, from AppInfoProxy. */
public class DeviceInfoService {
    private static final DeviceInfoService INSTANCE = new DeviceInfoService();

    public static DeviceInfoService getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return AppInfoProxy.getInstance().getModel();
    }
}
