/*
 * Checks that OmegaTracker event builders send one event per track call, holding the last value
 * put for each key. It also checks that GsonUtils maps JSON fields onto the requested class.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;

import com.didi.map.sdk.assistant.action.GsonUtils;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;

import java.util.List;

public class AssistantTrackerTest {

    @Test
    public void eachTrackSendsOneEventWithTheLastValues() {
        OmegaSDK.clearTrackedEvents();
        // The second put replaces the first value for key "k", so the event carries 2.
        OmegaTracker.EventBuilder builder = OmegaTracker.create("navi_voice_max").put("k", 1).put("k", 2);
        builder.track();
        // Tracking twice from the same builder sends two events, so track does not use up the
        // builder.
        builder.track();
        List<OmegaSDK.TrackedEvent> events = OmegaSDK.getTrackedEvents();
        assertEquals(2, events.size());
        assertEquals("navi_voice_max", events.get(1).eventId);
        assertEquals(2, events.get(1).attrs.get("k"));
    }

    @Test
    public void gsonUtilsParsesIntoTheGivenClass() {
        PopOption option = GsonUtils.fromJson("{\"type\":3,\"text\":\"go\",\"eventId\":\"e1\"}", PopOption.class);
        // Fields missing from the JSON keep their defaults: path is null and voiceType is 0.
        assertEquals("(type:3, text:go, path:null, eventId:e1, voiceType:0)", option.toString());
    }
}
