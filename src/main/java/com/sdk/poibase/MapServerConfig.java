/*
 * Holds the mutable static baseUrl, which starts on the default host, and two methods that point
 * it at one of two fixed hosts.
 */
package com.sdk.poibase;

public class MapServerConfig {
    private static final String defaultBaseUrl = "https://poi-map.mapservice.example";

    private static final String altBaseUrl = "https://map-poi.altservice.example";

    public static String baseUrl = defaultBaseUrl;

    public static void useDefaultHost() {
        baseUrl = defaultBaseUrl;
    }

    public static void useAltHost() {
        baseUrl = altBaseUrl;
    }
}
