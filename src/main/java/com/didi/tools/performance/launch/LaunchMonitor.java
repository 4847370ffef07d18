/*
 * Forwards performance figures to Omega: report sends the launch event with a caller's map or a
 * single key-value pair, and trackPage sends the page event.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.LaunchConstants;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends launch figures as the Omega event tech_dagger_launch and page figures as tech_dagger_page.
 */
public class LaunchMonitor {

    public static void report(Map<String, Object> param) {
        OmegaSDK.trackEvent(LaunchConstants.techDaggerLaunch, param);
    }

    /**
     * E.g. report("cold", 820) sends the map {cold=820}, with the long boxed as a Long.
     */
    public static void report(String key, long value) {
        Map<String, Object> param = new HashMap<>();
        param.put(key, value);
        report(param);
    }

    public static void trackPage(Map<String, Object> param) {
        OmegaSDK.trackEvent(LaunchConstants.techDaggerPage, param);
    }
}
