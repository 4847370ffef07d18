// Stand-in for the maker's Apollo toggle service. No server is asked: a toggle is off (or the
// caller's default) unless the system property "apollo.on" (comma-separated names) or a test's call
// to setToggle turns it on.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apollo {
    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<OnToggleStateChangeListener> LISTENERS = new CopyOnWriteArrayList<>();

    private Apollo() {
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static IToggle getToggle(String name, boolean defaultAllow) {
        Toggle toggle = TOGGLES.get(name);
        if (toggle != null) {
            return toggle;
        }
        String on = System.getProperty("apollo.on", "");
        boolean allow = defaultAllow || Arrays.asList(on.split(",")).contains(name);
        return new Toggle(name, allow, null);
    }

    /** Sets a toggle's state and parameters, as the server would. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        TOGGLES.put(name, new Toggle(name, allow, params));
        for (OnToggleStateChangeListener listener : LISTENERS) {
            listener.onStateChanged();
        }
    }

    /** The listener hears of every later setToggle. */
    public static void addToggleStateChangeListener(OnToggleStateChangeListener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    /** Forgets every toggle that setToggle stored. */
    public static void reset() {
        TOGGLES.clear();
    }
}
