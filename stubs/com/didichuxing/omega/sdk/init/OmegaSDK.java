// Stand-in for the maker's Omega tracking SDK: keeps every event it is given, in order, so that the
// app's trackers can be read back. Nothing is sent anywhere.
package com.didichuxing.omega.sdk.init;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {
    /** One tracked event: its id and a copy of its attributes. */
    public static final class TrackedEvent {
        public final String eventId;
        public final Map<String, Object> attrs;

        TrackedEvent(String eventId, Map<String, ?> attrs) {
            this.eventId = eventId;
            this.attrs = attrs == null ? new HashMap<>() : new HashMap<>(attrs);
        }
    }

    private static final List<TrackedEvent> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        EVENTS.add(new TrackedEvent(eventId, attrs));
    }

    public static void trackEvent(com.didichuxing.omega.sdk.common.record.Event event) {
        trackEvent(event.getEventId(), event.getAllAttrs());
    }

    /** The events tracked so far, oldest first. */
    public static List<TrackedEvent> getTrackedEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void clearTrackedEvents() {
        EVENTS.clear();
    }
}
