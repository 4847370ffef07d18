/*
 * Declares the floating assistant window's contract: showing and hiding it, expanding and
 * collapsing it, placing it through WindowOptions, and registering listeners that hear when it
 * shows or hides.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import com.didi.sdk.business.core.assistantwindow.api.model.WindowOptions;

/** The floating assistant window. */
public interface AssistantWindowService {
    /** Told when the window shows or hides. */
    interface WindowListener {
        void onShow();

        void onHide();
    }

    boolean isShowing();

    boolean isEnabled();

    void addListener(WindowListener listener);

    void removeListener(WindowListener listener);

    void show();

    boolean isFloating();

    void hide();

    void setWindowListener(WindowListener listener);

    boolean isExpanded();

    void expand();

    void collapse();

    void applyOptions(WindowOptions options);
}
