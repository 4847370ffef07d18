/*
 * Reads the app_speed_monitor Apollo toggle to get the page config JSON and the page and launch
 * speed switches, logging each result. Each method falls back to a default (an empty string or
 * false) when the toggle does not allow.
 */
package com.didi.tools.performance.hundredseventyonejuccsf;

import com.didi.tools.performance.scheme.log.PerformanceLogger;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * 性能监测相关阿波罗
 */
public class PerformanceApollo {

    public static String getPageConfig() {
        IToggle toggle =
                Apollo.getToggle("app_speed_monitor", false);
        String json = "";

        // The experiment's page_config is read only when the toggle allows; otherwise the empty
        // string is logged and returned.
        if (toggle.allow()) {
            json = toggle.getExperiment().getParam(
                    "page_config", "");
        }

        PerformanceLogger.getInstance().log("runtime-page ", "apollo netConfig  " + json);

        return json;
    }

    public static boolean isPageSpeedEnable() {
        IToggle toggle =
                Apollo.getToggle("app_speed_monitor", false);
        boolean open = false;

        if (toggle.allow()) {
            String json = toggle.getExperiment().getParam(
                    "is_page_speed_enable", "0");
            // Only the exact string "1" turns the switch on; "0", "true" or the default all give
            // false.
            open = json.equals("1");
        }

        PerformanceLogger.getInstance().log("runtime-page ", "apollo isPageSpeedEnable  " + open);

        return open;
    }

    public static boolean isLaunchSpeedEnable() {
        IToggle toggle =
                Apollo.getToggle("app_speed_monitor", false);
        boolean open = false;

        if (toggle.allow()) {
            String json = toggle.getExperiment().getParam(
                    "is_launch_speed_enable", "0");
            // The same rule as the page switch applies here: only "1" enables launch speed
            // monitoring.
            open = json.equals("1");
        }

        PerformanceLogger.getInstance().log("runtime-page ", "apollo isLaunchSpeedEnable  " + open);

        return open;
    }

}
