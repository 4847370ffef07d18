package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.util.MainHandler;

/** Fetches a feature toggle from Apollo and answers on the main thread. */
public class ApolloHelper {
    public static final ApolloHelper instance = new ApolloHelper();

    public interface ToggleCallback {
        void onToggle(ApolloToggle toggle);
    }

    public static ApolloHelper getInstance() {
        return instance;
    }

    public void fetchToggle(String name, ToggleCallback callback) {
        MainHandler.post(() -> callback.onToggle(new ApolloToggle(Apollo.getToggle(name))));
    }
}
