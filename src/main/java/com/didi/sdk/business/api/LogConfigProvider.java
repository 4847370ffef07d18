package com.didi.sdk.business.api;

import android.app.Application;

/**
 * A log config set from outside the app: when the system property driver.log.url names an upload
 * server, a config for it with the app's log params; null otherwise.
 */
public class LogConfigProvider {
    public static final String LOG_URL_PROPERTY = "driver.log.url";
    private static final LogConfigProvider INSTANCE = new LogConfigProvider();

    public static LogConfigProvider getInstance() {
        return INSTANCE;
    }

    public LogConfig getLogConfig(Application app) {
        String url = System.getProperty(LOG_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return null;
        }
        return new LogConfig.Builder().setContext(app).setLogParams(AppConfig.getInstance().getLogParams())
                .setBaseUrl(url).build();
    }
}
