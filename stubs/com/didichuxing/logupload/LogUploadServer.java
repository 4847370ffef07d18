// Stand-in for the maker's log-upload server client: nothing is sent; it keeps the upload settings it
// was given, with the app's crash message provider.
package com.didichuxing.logupload;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class LogUploadServer {
    private static String baseUrl;
    private static Map<String, String> params = new HashMap<>();
    private static String phone;
    private static String uid;
    private static Function<Throwable, String> crashMessageProvider;

    private LogUploadServer() {
    }

    public static void init(String url, Map<String, String> logParams, String phoneNum, String userId,
            Function<Throwable, String> crashMessages) {
        baseUrl = url;
        params = logParams == null ? new HashMap<>() : new HashMap<>(logParams);
        phone = phoneNum;
        uid = userId;
        crashMessageProvider = crashMessages;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static Map<String, String> getParams() {
        return params;
    }

    public static String getPhone() {
        return phone;
    }

    public static String getUid() {
        return uid;
    }

    public static Function<Throwable, String> getCrashMessageProvider() {
        return crashMessageProvider;
    }
}
