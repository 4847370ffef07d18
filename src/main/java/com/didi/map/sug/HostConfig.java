/*
 * Holds one process-wide switch that chooses between two sets of fixed base URLs for POI and API
 * requests. The static enable and disable methods flip the flag on the shared instance, which is
 * created on the first getInstance call. Every getter reads the flag at call time, so URLs built
 * after a toggle use the new host.
 */
package com.didi.map.sug;

public class HostConfig {

    private static HostConfig instance;
    /**
     * Starts true, so the primary hosts are used until disableOnlineHost is called.
     */
    private boolean onlineHost = true;

    private static final String POI_HOST_PRIMARY = "https://poi-map.main-host.example";
    private static final String POI_HOST_SECONDARY = "https://map-poi.backup-host.example";

    private static final String COMMON_HOST = "https://common.backup-host.example";
    private static final String API_HOST = "https://api.main-host.example";


    private HostConfig() {

    }

    public static HostConfig getInstance() {
        if (instance == null) {
            instance = new HostConfig();
        }
        return instance;
    }

    /**
     * environment configuration
     */
    public static void enableOnlineHost() {
        HostConfig.getInstance().onlineHost = true;
    }

    public static void disableOnlineHost() {
        HostConfig.getInstance().onlineHost = false;
    }

    public boolean isOnlineHost() {
        return onlineHost;
    }

    public String getPoiHost() {
        return onlineHost ? POI_HOST_PRIMARY : POI_HOST_SECONDARY;
    }

    public String getReverseGeoUrl() {
        // Each path is appended to whichever POI host is current; with the flag false, this yields
        // the secondary host followed by /reversegeo.
        return getPoiHost() + "/reversegeo";
    }

    public String getTextSearchUrl() {
        return getPoiHost() + "/textsearch";
    }

    public String getRecommendUrl() {
        return getPoiHost() + "/recommend";
    }

    public String getApiHost() {
        return onlineHost ? API_HOST : COMMON_HOST;
    }


}
