// Stand-in for the Omega feedback SDK's floating-view state: keeps whether the floating view is up
// and the dynamic menu items it shows.
package com.didichuxing.omega.sdk.feedback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FloatingViewState {
    private static final FloatingViewState INSTANCE = new FloatingViewState();

    private final List<Object> dynamicMenuItems = new CopyOnWriteArrayList<>();
    private volatile boolean shown;

    public static FloatingViewState getInstance() {
        return INSTANCE;
    }

    public void clearDynamicMenuItem() {
        dynamicMenuItems.clear();
    }

    void addDynamicMenuItem(Object item) {
        dynamicMenuItems.add(item);
    }

    public List<Object> getDynamicMenuItems() {
        return dynamicMenuItems;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }
}
