package com.didi.sdk.tools.utils;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status-bar helpers. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** Draws the window under a status bar of the given colour, with dark icons when darkIcons. */
    public static void setTransparent(Window window, int colorRes, boolean darkIcons) {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(window.getContext().getColor(colorRes));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
