/*
 * A static publish-subscribe list. Subscribers sit in a CopyOnWriteArrayList, so post walks a
 * snapshot, and a subscriber may register or unregister during delivery without breaking the loop.
 */
package com.ralterix.dfbasesdk.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each posted event, on the posting thread, to every registered subscriber. */
public class EventBus {
    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final List<Subscriber> SUBSCRIBERS = new CopyOnWriteArrayList<>();

    public static void register(Subscriber subscriber) {
        // Duplicates are kept, so a subscriber added twice gets each event twice.
        SUBSCRIBERS.add(subscriber);
    }

    public static void unregister(Subscriber subscriber) {
        SUBSCRIBERS.remove(subscriber);
    }

    /**
     * A subscriber that throws stops delivery to those after it.
     */
    public static void post(Object event) {
        for (Subscriber subscriber : SUBSCRIBERS) {
            subscriber.onEvent(event);
        }
    }
}
