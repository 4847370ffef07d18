package com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq;

import com.sdk.poibase.MapLog;

/**
 * POI-select log lines, written through the map log.
 */
public class MapLogUtil {
    public static void log(String tag, String msg) {
        MapLog.info(tag, "%s", msg);
    }
}
