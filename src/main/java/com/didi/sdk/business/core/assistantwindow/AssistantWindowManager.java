/*
 * show builds a TextView badge with the assistant title and adds it at the position held in
 * options. hide removes the view and clears the expanded state. expand and collapse change only
 * the layout width and then update the attached view. applyOptions stores a new position and moves
 * the window if it is shown. Listeners in the list, plus the one separate windowListener, are told
 * about each show and hide.
 */
package com.didi.sdk.business.core.assistantwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didi.sdk.business.core.assistantwindow.api.model.WindowOptions;
import com.didi.sdk.business.core.home.R;
import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The floating assistant window, an overlay on Android's WindowManager. It shows only while the app
 * may draw over other apps; collapsed it floats as a badge, expanded it spans the screen's width.
 * Call it on the main thread.
 */
public class AssistantWindowManager {
    private static final AssistantWindowManager INSTANCE = new AssistantWindowManager();

    /**
     * Copy-on-write, so adding or removing a listener from another call does not break a loop that
     * is already running.
     */
    private final List<AssistantWindowService.WindowListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A single extra listener slot kept apart from the list. Setting it replaces the previous one,
     * and it is notified after the listed listeners.
     */
    private AssistantWindowService.WindowListener windowListener;
    /**
     * Keeps the last applied position even while hidden, so the next show places the window there.
     */
    private final WindowOptions options = new WindowOptions();
    /**
     * Non-null exactly while the window is attached; isShowing and every guard below rely on this.
     */
    private TextView view;
    private WindowManager.LayoutParams params;
    /**
     * Reset on hide, and params are rebuilt with WRAP_CONTENT on show, so a window that is shown
     * again always starts collapsed.
     */
    private boolean expanded;

    public static AssistantWindowManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return view != null;
    }

    public boolean isEnabled() {
        return Settings.canDrawOverlays(ContextExtKt.getAppContext());
    }

    public void addListener(AssistantWindowService.WindowListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AssistantWindowService.WindowListener listener) {
        listeners.remove(listener);
    }

    public void setWindowListener(AssistantWindowService.WindowListener listener) {
        windowListener = listener;
    }

    public void show() {
        // If the window is already shown, nothing happens and onShow is not sent twice. Without
        // overlay permission, nothing is added and no listener is told.
        if (view != null || !isEnabled()) {
            return;
        }
        Context context = ContextExtKt.getAppContext();
        view = new TextView(context);
        view.setText(R.string.hh_home_listen_assistant_title);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.parseColor("#1586F0"));
        view.setPadding(24, 16, 24, 16);
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps permission checked in isEnabled.
        // FLAG_NOT_FOCUSABLE keeps key input going to the window below.
        params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // With TOP and START gravity, x and y are offsets from the top-left corner: x=0, y=200
        // places the window 200 pixels below the top edge.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = options.x;
        params.y = options.y;
        windowManager().addView(view, params);
        // Listeners hear onShow only after addView has returned.
        for (AssistantWindowService.WindowListener listener : listeners()) {
            listener.onShow();
        }
    }

    public boolean isFloating() {
        return view != null && !expanded;
    }

    public void hide() {
        if (view == null) {
            return;
        }
        windowManager().removeView(view);
        // Clearing view and expanded means the next show builds a fresh, collapsed window.
        view = null;
        expanded = false;
        for (AssistantWindowService.WindowListener listener : listeners()) {
            listener.onHide();
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        resize(true);
    }

    public void collapse() {
        resize(false);
    }

    public void applyOptions(WindowOptions windowOptions) {
        options.x = windowOptions.x;
        options.y = windowOptions.y;
        // While hidden, params may be null or from an earlier window, so only the stored options
        // change.
        if (view != null) {
            params.x = options.x;
            params.y = options.y;
            windowManager().updateViewLayout(view, params);
        }
    }

    private void resize(boolean expand) {
        // Calling while hidden, or asking for the state the window already has, does nothing, so
        // no layout update is made. Only the width changes; the height stays WRAP_CONTENT.
        if (view == null || expanded == expand) {
            return;
        }
        expanded = expand;
        params.width = expand ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        windowManager().updateViewLayout(view, params);
    }

    private List<AssistantWindowService.WindowListener> listeners() {
        // Works on a copy with windowListener appended, so a listener that removes itself during
        // onShow or onHide does not change the loop in progress.
        List<AssistantWindowService.WindowListener> all = new java.util.ArrayList<>(listeners);
        if (windowListener != null) {
            all.add(windowListener);
        }
        return all;
    }

    private static WindowManager windowManager() {
        // Looked up through the app context on each call instead of being kept in a field.
        return ContextExtKt.getAppContext().getSystemService(WindowManager.class);
    }
}
