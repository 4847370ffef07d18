/*
 * A static facade that forwards each report and page-tracking call unchanged to LaunchMonitor, so
 * callers depend only on this class.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchMonitor;

import java.util.Map;

public class PerformanceMonitor {

    public static void report(Map<String, Object> param) {
        LaunchMonitor.report(param);
    }

    public static void report(String key, long value) {
        LaunchMonitor.report(key, value);
    }

    public static void trackPage(Map<String, Object> param) {
        LaunchMonitor.trackPage(param);
    }
}
