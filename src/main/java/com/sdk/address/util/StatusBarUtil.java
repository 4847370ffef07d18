/*
 * Adjusts an activity window's status bar and reports its pixel height. It can make the bar
 * transparent with the content drawn beneath it, or white with dark icons. Both public setters end
 * in setSystemUiFlags, which on API 23 and above sets or clears the light-status-bar flag; the
 * transparent path first rewrites window flags in applyStatusBarFlags. getStatusBarHeight caches
 * its result in a shared static field after the first successful lookup.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {
    /**
     * Stays zero until a lookup succeeds; if the platform dimension is never found it stays zero,
     * so each later call looks it up again.
     */
    public static int statusBarHeight;

    private StatusBarUtil() {
    }

    /**
     * 设置透明状态栏（浅色图标）
     */
    public static void setStatusBarTransparent(Activity activity) {
        setStatusBarTransparent(activity, true);
    }

    /**
     * 设置透明状态栏
     */
    public static void setStatusBarTransparent(Activity activity, boolean lightStatusBar) {
        if (activity != null) {
            applyStatusBarFlags(activity, lightStatusBar);
        }
    }

    /**
     * 设置白色状态栏
     */
    public static void setStatusBarWhite(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window == null) {
                return;
            }
            // 设置状态栏背景色为白色
            window.setStatusBarColor(Color.WHITE);
            // 设置状态栏文字为深色
            setSystemUiFlags(window.getDecorView(), false, false);
        }
    }

    private static void applyStatusBarFlags(Activity activity, boolean lightStatusBar) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0及以上
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Replaces the whole visibility mask rather than adding to it, so any flags set
            // earlier are dropped before setSystemUiFlags reads the mask back.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 4.4
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Runs on every API level, but setSystemUiFlags does nothing below 23, so on 4.4 only the
        // translucent window flag takes effect.
        setSystemUiFlags(window.getDecorView(), lightStatusBar, true);
    }

    private static void setSystemUiFlags(View decorView, boolean lightStatusBar, boolean needTransparent) {
        if (decorView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Starts from the current mask so only the chosen bits change; e.g. after
            // applyStatusBarFlags sets LAYOUT_FULLSCREEN and IMMERSIVE_STICKY, passing true keeps
            // both and clears LIGHT_STATUS_BAR.
            int flags = decorView.getSystemUiVisibility();
            if (needTransparent) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            // 状态栏文字颜色 true为浅色，false为深色
            flags = lightStatusBar ? (flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) : (flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight > 0) {
            return statusBarHeight;
        }
        // getIdentifier returns 0 when no such resource exists, which the check below treats as
        // not available.
        int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarId);
        }
        return statusBarHeight;
    }
}
