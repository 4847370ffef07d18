package com.didi.sdk.business.api;

import com.peltelin.driver.util.MainHandler;

/** The business layer: keeps its mode and reports ready on the main thread once init has returned. */
public class BusinessManager {
    private static final BusinessManager INSTANCE = new BusinessManager();
    private volatile int mode;

    public static BusinessManager getInstance() {
        return INSTANCE;
    }

    public void init(BusinessConfig config) {
        mode = config.mode;
        if (config.callback != null) {
            MainHandler.post(config.callback::onReady);
        }
    }
}
