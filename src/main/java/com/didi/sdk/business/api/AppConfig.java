/*
 * Fixed app values handed to the map and log SDKs, reached through the one INSTANCE. Only the app
 * id and the log params are read at runtime; the other values are constants.
 */
package com.didi.sdk.business.api;

import android.graphics.Color;
import android.os.Build;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import java.util.HashMap;
import java.util.Map;

/** This build's fixed app values, as the map and log SDKs are given them. */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The app id is the application package name, taken from the app context.
     */
    public String getAppId() {
        return ContextExtKt.getAppContext().getPackageName();
    }

    /** The params every uploaded log carries. */
    public Map<String, String> getLogParams() {
        // A new map is built on each call, so a caller can add to or change it without touching
        // anyone else's copy.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", getAppId());
        params.put("model", Build.MODEL);
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        return params;
    }

    public int getBizType() {
        return 1;
    }

    public String getAccessKeyId() {
        return "1";
    }

    public String getCompanyId() {
        return "1";
    }

    public String getAppMarketChannel() {
        return "official";
    }

    public int getTextCursorColor() {
        // parseColor turns the six-digit hex form into an ARGB int with full alpha.
        return Color.parseColor("#1586F0");
    }
}
