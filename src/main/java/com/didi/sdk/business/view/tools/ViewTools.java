package com.didi.sdk.business.view.tools;

import android.view.View;

import androidx.annotation.DrawableRes;

public final class ViewTools {

    private ViewTools() {
    }

    /**
     * Sets the drawable as the view's background. With keepPadding the view's padding stays as it
     * was (setting a background resets it to the drawable's padding). The last argument is not used
     * here.
     */
    public static void setBackground(View view, @DrawableRes int resId, boolean keepPadding, int flags) {
        if (view == null) {
            return;
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackgroundResource(resId);
        if (keepPadding) {
            view.setPadding(left, top, right, bottom);
        }
    }
}
