package com.didi.sdk.business.api;

import com.didi.map.engine.MapEngine;

/** Starts the map engine (the stand-in in stubs/) with the app's config. */
public class MapManager {
    private static final MapManager INSTANCE = new MapManager();

    public static MapManager getInstance() {
        return INSTANCE;
    }

    public void init(MapConfig config) {
        MapConfig.DriverInfoProvider provider = config.driverInfoProvider;
        MapEngine.init(config.context, config.sourceType == null ? null : config.sourceType.name(),
                provider == null ? null : provider::getDriverInfo);
    }
}
