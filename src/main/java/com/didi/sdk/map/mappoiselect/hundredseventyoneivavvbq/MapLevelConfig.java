/*
 * Reads map zoom levels and feature switches from Apollo toggles and their experiment parameters,
 * falling back to fixed defaults when a toggle is off. Each getter queries Apollo anew on every
 * call, and the class keeps no state. Several getters share one toggle but read different
 * parameter keys.
 */
package com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {

    public static final String TAG = "hundredseventyoneecwmvg";

    //------------------------------config dynamic--------------------------------------

    //默认推荐上车点最小缩放级别
    private static final String KF_HOMEPAGE_MAP_LEVEL_AB = "kf_homepage_bestview_maplevel_AB";
    private static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    private static final float MIN_LEVEL_DEFAULT = 14f;

    private static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";

    private static final String CONFIRM_START_MAP_LEVEL = "map_confirmstart_bestview_maplevel_android";
    private static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    private static final float DEFAULT_NORMAL_LEVEL = 18f;

    public static final float DEFAULT_WIDGET_LEVEL = 17.0f;
    private static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    /**
     * Fallback attraction rate for getDragAdsorbRate; it is also passed as the string "0.05" when
     * a parameter is missing.
     */
    private static final float DEFAULT_RATE = 0.05f;
    private static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";

    private static final String BUG_FIX_RESET_CONTROL_KEY = "map_bug_fix_reset_control";
    private static final String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";

    //默认推荐上车点地图层级
    private static final String HOMEPAGE_MAP_LEVEL_KEY = "map_homepage_bestview_maplevel_android";

    private static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";

    // map_disable_fix_startbiz_move_map_to_rgeo 开关
    public static final String DISABLE_FIX_STARTBIZ_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";

    // 最小缩放级别 ，默认14
    public static float getMinMapLevel() {
        IToggle toggle = Apollo.getToggle(KF_HOMEPAGE_MAP_LEVEL_AB);
        if (toggle.allow()) {
            // The experiment value replaces 14 only while the toggle is allowed.
            return toggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, MIN_LEVEL_DEFAULT);
        }
        return MIN_LEVEL_DEFAULT;
    }

    //roam_mapPickUpTitle_foldStrategy
    public static boolean isRoamFoldStrategyEnabled() {
        return Apollo.getToggle(ROAM_FOLD_STRATEGY_KEY).allow();
    }

    // android_enable_distance_adsorb_after_poi
    public static boolean isAdsorbAfterPoiEnabled() {
        return Apollo.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }

    //drag_map_5-1-0
    public static float getDragAdsorbRate(int adjustStartTimes) {
        IToggle toggle = Apollo.getToggle("drag_map_5-1-0");
        float nearestRate = DEFAULT_RATE;
        if (toggle.allow()) {
            if (adjustStartTimes == 0) { //第0次吸附的唯一范围
                String rate = toggle.getExperiment().getParam("max_range", DEFAULT_RATE + "");
                nearestRate = Float.parseFloat(rate);
            } else if (adjustStartTimes == 1) { //第1次吸附范围
                String rate = toggle.getExperiment().getParam("middle_range", DEFAULT_RATE + "");
                nearestRate = Float.parseFloat(rate);
            } else if (adjustStartTimes > 1) { //第2次起吸附范围
                String rate = toggle.getExperiment().getParam("min_range", DEFAULT_RATE + "");
                nearestRate = Float.parseFloat(rate);
            }
        }
        MapLogUtil.log(TAG,
                "getAdosorbRate"
                        + "-toggle.allow()=" + toggle.allow()
                        + "--nearestRate=" + nearestRate
                        + "--mapdragTimes=" + adjustStartTimes);
        return nearestRate;
    }

    // remove_fence_before_request 配置为1时返回 true
    public static boolean isBugFixResetControl(){
        // allow() is not checked here; only the experiment parameter decides. Any value other than
        // 1, including the default 0, gives false.
        IToggle toggle = Apollo.getToggle(BUG_FIX_RESET_CONTROL_KEY);
        int result = toggle.getExperiment().getParam(REMOVE_FENCE_BEFORE_REQUEST_KEY, 0);
        return result == 1;
    }

    // 上车点最佳缩放等级展示
    public static float getBestViewLevel(String source, boolean viewInWidget){
        float bestViewLevel = MIN_LEVEL_DEFAULT;//默认是14级；

        if("homepage".equals(source)){
            IToggle toggle = Apollo.getToggle(HOMEPAGE_MAP_LEVEL_KEY);
            if(toggle.allow()) {

                return toggle.getExperiment().getParam(viewInWidget ? MIN_MAPLEVEL_WIDGET_KEY : MIN_MAPLEVEL_KEY, MIN_LEVEL_DEFAULT);
            }
        }else if("pickupconfirm".equals(source)){
            IToggle toggle = Apollo.getToggle(CONFIRM_START_MAP_LEVEL);
            if(toggle.allow()) {
                return toggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, MIN_LEVEL_DEFAULT);
            }
        }
        return bestViewLevel;
    }

    public static float getConfirmStartNormalLevel() {
        // Shares its toggle with the "pickupconfirm" branch of getBestViewLevel but reads
        // normal_maplevel, defaulting to 18.
        IToggle toggle = Apollo.getToggle(CONFIRM_START_MAP_LEVEL);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_NORMAL_LEVEL);
        }

        return DEFAULT_NORMAL_LEVEL;
    }

    //合适上车点normalMapLevel
    public static float getNormalMapLevel(boolean safeLevel, boolean isInHub){
        // Returns 17 when the toggle is off. When it is on, isInHub wins and always reads
        // normal_maplevel; outside a hub, safeLevel chooses normal_maplevel_widget over
        // normal_maplevel. Example: isInHub=true with safeLevel=true still reads normal_maplevel.
        IToggle toggle = Apollo.getToggle(HOMEPAGE_MAP_LEVEL_KEY);
        float normalLevel = DEFAULT_WIDGET_LEVEL;
        if(toggle.allow()) {
            if (isInHub) {
                normalLevel = toggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_WIDGET_LEVEL);
            } else {
                normalLevel = toggle.getExperiment().getParam(safeLevel ? NORMAL_MAPLEVEL_WIDGET_KEY : NORMAL_MAPLEVEL_KEY,
                        DEFAULT_WIDGET_LEVEL);
            }
        }
        return normalLevel;
    }

    // map_disable_fix_startbiz_move_map_to_rgeo
    public static boolean isDisableFixStartbizMoveMapToRgeo(){
        return Apollo.getToggle(DISABLE_FIX_STARTBIZ_KEY).allow();
    }

    public static boolean isRemoveRegoReplaceEnabled() {
        // Uses the same toggle as isBugFixResetControl but a different parameter, and likewise
        // ignores allow().
        IToggle toggle = Apollo.getToggle(BUG_FIX_RESET_CONTROL_KEY);
        int result = toggle.getExperiment().getParam(REMOVE_REGO_REPLACE_KEY, 0);
        return result == 1;
    }

    //---------------------config end----------------------------------
    public static boolean isEnabled(){
        // Fixed to true; it consults no toggle.
        return true;
    }


}
