package com.didichuxing.afanty.feedback;

/** Holds the host's callback for the dynamic items of the feedback menu. */
public class DynamicMenuConfig {

    public interface SwarmDynamicMenuCallback {
    }

    public static SwarmDynamicMenuCallback dynamicMenuCallback;
}
