// Stand-in for the maker's Apollo toggle service. No server is asked: a toggle is off (or the
// caller's default) unless the system property "apollo.on" (comma-separated names) or a test's call
// to setToggle turns it on. init and refresh keep the namespace and the request params that a fetch
// from the server would send, read from the app's params provider at each refresh.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener;
import com.didichuxing.apollo.sdk.observer.OnToggleStateChangeListener;
import java.util.Arrays;
import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class Apollo {
    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();
    private static final CopyOnWriteArrayList<OnToggleStateChangeListener> LISTENERS = new CopyOnWriteArrayList<>();

    private static String namespace;
    private static Supplier<? extends Map<String, ?>> paramsProvider;
    private static Map<String, Object> requestParams = new HashMap<>();

    private Apollo() {
    }

    public static void init(String baseUrl, String space, Supplier<? extends Map<String, ?>> provider) {
        namespace = space;
        paramsProvider = provider;
        refresh();
    }

    /** Reads the params provider again, as a fetch of the toggles would. */
    public static void refresh() {
        Map<String, ?> params = paramsProvider == null ? null : paramsProvider.get();
        requestParams = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public static String getNamespace() {
        return namespace;
    }

    /** The params the last fetch sent. */
    public static Map<String, Object> getRequestParams() {
        return requestParams;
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

    /** No server is asked, so the cache is loaded from the start: the listener hears of it at once. */
    public static void addCacheLoadedListener(OnCacheLoadedListener listener) {
        listener.onCacheAlreadyLoaded();
    }

    /** Forgets every toggle that setToggle stored. */
    public static void reset() {
        TOGGLES.clear();
    }
}
