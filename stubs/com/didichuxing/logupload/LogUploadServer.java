// Stand-in for the maker's log-upload server client: nothing is sent; it keeps the upload URL it was
// given, with the app's crash message provider.
package com.didichuxing.logupload;

import java.util.Map;
import java.util.function.Function;

public final class LogUploadServer {
    private static String baseUrl;
    private static Function<Throwable, String> crashMessageProvider;

    private LogUploadServer() {
    }

    public static void init(String url, Map<String, String> logParams, String phoneNum, String userId,
            Function<Throwable, String> crashMessages) {
        baseUrl = url;
        crashMessageProvider = crashMessages;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static Function<Throwable, String> getCrashMessageProvider() {
        return crashMessageProvider;
    }
}
