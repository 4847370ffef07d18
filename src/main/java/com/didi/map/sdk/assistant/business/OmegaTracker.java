/*
 * Builds analytics events fluently: create fixes the event name, put collects parameters into a
 * map, and track hands the name and map to the Omega SDK.
 */
package com.didi.map.sdk.assistant.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {


    private OmegaTracker(){

    }

    public static EventBuilder create(String eventName) {
        return new EventBuilder(eventName);
    }

    public static class EventBuilder {

        private final String eventName;

        private final Map<String, Object> params = new HashMap<>();

        private EventBuilder(String eventName) {
            this.eventName = eventName;
        }

        /**
         * The map is a HashMap, so putting the same key twice keeps only the later value.
         */
        public EventBuilder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public void track() {
            OmegaSDK.trackEvent(eventName, params);
        }
    }

}
