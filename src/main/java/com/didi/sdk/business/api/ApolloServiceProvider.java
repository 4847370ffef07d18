/*
 * A process-wide façade over the Apollo toggle SDK. It hands out toggles, experiments and params,
 * and fans toggle changes out to listeners registered by name. The one constructor hooks Apollo's
 * state-change signal; at each signal the current toggle for each watched name is compared with
 * the last one seen, and only real changes reach that name's listeners. Registering a listener
 * also seeds that baseline and adds a cache-loaded hook, so a listener hears the toggle when the
 * cache loads as well as at later changes.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.Toggle;
import com.peltelin.driver.util.MainHandler;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one Apollo façade, over the Apollo SDK. ToggleProvider, ApolloToggleManager,
 * ToggleServices, ToggleServiceProvider, ApolloService and ApolloHelper hand out this same instance.
 */
public class ApolloServiceProvider {
    public static final ApolloServiceProvider instance = new ApolloServiceProvider();

    /** Told the toggle's state once the toggles are loaded, then its new state at each change. */
    public interface ToggleListener {
        void onToggleChanged(Toggle toggle);
    }

    /**
     * Toggle name to its listeners. A copy-on-write list lets the change loop iterate while other
     * threads add listeners.
     */
    private final Map<String, List<ToggleListener>> listeners = new ConcurrentHashMap<>();
    /**
     * Last toggle value passed out per name; it is the baseline that stops repeated signals from
     * re-notifying when nothing changed.
     */
    private final Map<String, IToggle> lastSeen = new ConcurrentHashMap<>();

    private ApolloServiceProvider() {
        // Runs for every Apollo state change and checks every watched name, not just the one that
        // changed.
        Apollo.addToggleStateChangeListener(() -> {
            for (Map.Entry<String, List<ToggleListener>> entry : listeners.entrySet()) {
                Toggle toggle = (Toggle) Apollo.getToggle(entry.getKey());
                // put() returns the previous value, so one call both records the new toggle and
                // fetches the old one to compare. With an equal old value the listeners are
                // skipped; a first sighting (no previous value) counts as a change.
                if (toggle.equals(lastSeen.put(entry.getKey(), toggle))) {
                    continue;
                }
                for (ToggleListener listener : entry.getValue()) {
                    listener.onToggleChanged(toggle);
                }
            }
        });
    }

    public static ApolloServiceProvider getInstance() {
        return instance;
    }

    public ApolloToggle getToggle(String name) {
        return new ApolloToggle(Apollo.getToggle(name));
    }

    /** Answered with the toggle on the main thread, as after a fetch. */
    public interface ToggleCallback {
        void onToggle(ApolloToggle toggle);
    }

    /**
     * Reads the toggle right away but delivers it through a main-thread post, so the callback
     * always runs later on the main thread, never inside this call.
     */
    public void fetchToggle(String name, ToggleCallback callback) {
        MainHandler.post(() -> callback.onToggle(getToggle(name)));
    }

    public IToggle getToggle(String name, boolean defaultAllow) {
        return Apollo.getToggle(name, defaultAllow);
    }

    public IToggle getToggle(String name, ToggleListener listener) {
        addToggleListener(name, listener);
        return Apollo.getToggle(name);
    }

    /**
     * Adapts the other listener type with a method reference, so it joins the same change and
     * cache-loaded paths as a ToggleListener.
     */
    public IToggle getToggle(String name, boolean defaultAllow, ToggleServiceProvider.OnToggleChangedListener listener) {
        addToggleListener(name, listener::onToggleChanged);
        return Apollo.getToggle(name, defaultAllow);
    }

    public void addToggleListener(String name, ToggleListener listener) {
        // putIfAbsent keeps an existing baseline, so a second listener on the same name does not
        // reset it and cause a false change report.
        lastSeen.putIfAbsent(name, Apollo.getToggle(name));
        listeners.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(listener);
        // A new cache-loaded hook is added on every call, so each registration gets its own
        // delivery when the cache loads, even for names that are already watched.
        Apollo.addCacheLoadedListener(() -> listener.onToggleChanged((Toggle) Apollo.getToggle(name)));
    }

    public void addToggleChangeListener(String name, ToggleListener listener) {
        addToggleListener(name, listener);
    }

    public Experiment getExperiment(String name) {
        return new Experiment(Apollo.getToggle(name));
    }

    /** A toggle's experiment: valid while the toggle is on. */
    public static final class Experiment {
        private final IToggle toggle;

        Experiment(IToggle toggle) {
            this.toggle = toggle;
        }

        /**
         * Valid exactly while the backing toggle allows, read fresh from the toggle on each call.
         */
        public boolean isValid() {
            return toggle.allow();
        }

        public Params getParams() {
            return new Params(toggle.getExperiment());
        }
    }

    public static final class Params {
        private final IExperiment experiment;

        Params(IExperiment experiment) {
            this.experiment = experiment;
        }

        /**
         * Looks the key up in the experiment and falls back to the given default; the String
         * getter works the same way.
         */
        public int getInt(String key, int defaultValue) {
            return experiment.getParam(key, defaultValue);
        }

        public String getString(String key, String defaultValue) {
            return experiment.getParam(key, defaultValue);
        }
    }
}
