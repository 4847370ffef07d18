package com.didi.sdk.business.api;

import android.content.Context;
import com.didi.sdk.business.api.appinfo.AppInfoProxy;

/** App values for callers of this package: app id and package from AppInfoProxy, company from AppConfig. */
public class AppInfoService {
    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return AppInfoProxy.getInstance().getAppId();
    }

    public String getCompanyId() {
        return AppConfig.getInstance().getCompanyId();
    }

    public String getPackageName() {
        Context context = AppInfoProxy.getInstance().getContext();
        return context == null ? null : context.getPackageName();
    }
}
