/*
 * Holds process-wide gateway settings in static fields. The app key and secret come from an
 * ITrackerContext, and the KOP URL and headers come from an IEnvContext, each filled by its
 * configure overload and read through the static getters.
 */
package com.didichuxing.tracklib.hundredseventyoneecwmvg;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 网关配置
 */
public class GatewayConfig {
    /**
     * Both credentials start empty, and their setters skip null, so once set they can only be
     * replaced by another non-null value.
     */
    private static String appKey = "" ;
    private static String appSecret = "" ;
    public static final String SAFETY_GATEWAY_URL = "https://api-primary.example:443/gateway?";
    public static final String PINZHI_GATEWAY_URL = "https://api-secondary.example:443/kop_osim/gateway?";
    /**
     * Defaults to SAFETY_GATEWAY_URL; setKopUrl ignores null or empty strings and keeps the
     * previous URL.
     */
    private static String kopUrl = SAFETY_GATEWAY_URL ;
    /**
     * Null until configure(IEnvContext) runs; after that, getKopHeaders returns this stored copy
     * rather than the caller's map.
     */
    private static Map<String, String> kopHeaders;

    public static String getKopUrl() {
        return kopUrl ;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null ){
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null ){
            GatewayConfig.appSecret = appSecret;
        }
    }

    private static void setKopUrl(String newKopUrl) {
        if (!TextUtils.isEmpty(newKopUrl)) {
            kopUrl = newKopUrl;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> kopHeaders) {
        // Copying means later changes to the source map do not reach here; a null map makes the
        // HashMap constructor throw NullPointerException.
        GatewayConfig.kopHeaders = new HashMap<>(kopHeaders);
    }

    public static void configure(ITrackerContext trackerContext){
        if (trackerContext != null ){
            setAppKey(trackerContext.getAppKey());
            setAppSecret(trackerContext.getAppSecret());
        }
    }

    public static void configure(IEnvContext kopContext) {
        if (kopContext != null) {
            setKopUrl(kopContext.getUrlKop());
            setKopHeaders(kopContext.getKopHeaders());
        }
    }
}
