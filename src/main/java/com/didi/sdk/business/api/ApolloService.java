package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.apollo.sdk.Toggle;

/** Hands a toggle's state to a listener now and again each time Apollo's toggles change. */
public class ApolloService {
    private static final ApolloService INSTANCE = new ApolloService();

    public interface ToggleListener {
        void onToggle(Toggle toggle);
    }

    public static ApolloService getInstance() {
        return INSTANCE;
    }

    public void addToggleListener(String name, ToggleListener listener) {
        Runnable tell = () -> {
            IToggle toggle = Apollo.getToggle(name);
            listener.onToggle(toggle instanceof Toggle ? (Toggle) toggle : null);
        };
        tell.run();
        Apollo.addToggleStateChangeListener(tell::run);
    }
}
