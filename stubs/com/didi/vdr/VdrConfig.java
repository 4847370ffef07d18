// Stand-in for the VDR SDK's remote config: read from Apollo ("vdr_event_report" gates event
// reports; the experiment of "vdr_event_sample_rate" holds each event's sample rate in percent).
package com.didi.vdr;

import com.didichuxing.apollo.sdk.Apollo;

public final class VdrConfig {
    public static boolean isMinSystem;

    private VdrConfig() {
    }

    public static boolean isEventReportEnabled() {
        return Apollo.getToggle("vdr_event_report").allow();
    }

    public static float getSampleRate(String eventId) {
        Object rate = Apollo.getToggle("vdr_event_sample_rate").getExperiment().getParam(eventId, null);
        return rate instanceof Number ? ((Number) rate).floatValue() : 0f;
    }
}
