/*
 * Holds static switches for the feedback menu, an enabled flag and a product tag defaulting to
 * "liaoyuan", and installs a dynamic menu callback. Installing the callback stores it, tears down
 * the floating view, clears cached dynamic menu items and reloads the menu for the application.
 */
package com.didichuxing.afanty;

import com.didichuxing.afanty.feedback.DynamicMenuConfig;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

/**
 * Feedback 菜单管理类。
 */
public class FeedbackMenuManager {

    /**
     * 是否显示
     */
    private static boolean enabled = false;
    /**
     * 产品标识
     */
    private static String productTag = "liaoyuan";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean b) {
        enabled = b;
    }

    public static String getProductTag() {
        return productTag;
    }

    /**
     * Stored as given with no null or empty check.
     */
    public static void setProductTag(String productTag) {
        FeedbackMenuManager.productTag = productTag;
    }

    /**
     * The callback is stored before the reload so loadDynamicMenu runs after the old view and menu
     * items are cleared.
     */
    public static void setDynamicMenuCallback(DynamicMenuConfig.SwarmDynamicMenuCallback swarmDynamicMenuCallback) {
        DynamicMenuConfig.dynamicMenuCallback = swarmDynamicMenuCallback;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }

}
