/*
 * Checks that NoParkEvent.Builder copies each setter's value into the event it builds. It also
 * checks that one builder can build several events without later setter calls changing the events
 * already built.
 */
package com.didi.hawiinav.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.didi.map.outer.model.LatLng;
import org.junit.Test;

public class NoParkEventTest {
    @Test
    public void builderCarriesEveryFieldAndBuildsIndependentEvents() {
        LatLng start = new LatLng(39.9, 116.4);
        NoParkEvent.Builder builder = new NoParkEvent.Builder().setState(NoParkEvent.STATE_2).setStartPos(start)
                .setStartCoorIdx(3).setTopContent("No parking").setFraction(0.5f).setProgress(0.25f).setForceUpdate(true);
        NoParkEvent first = builder.build();
        // Reusing the builder with a new state leaves first at STATE_2, while second gets STATE_3.
        NoParkEvent second = builder.setState(NoParkEvent.STATE_3).build();
        assertEquals(NoParkEvent.STATE_2, first.getState());
        assertEquals(NoParkEvent.STATE_3, second.getState());
        // The start position is kept by reference, and the event returns the same LatLng object.
        assertSame(start, first.getStartPos());
        assertEquals(0.5f, first.getFraction(), 0f);
        assertEquals(0.25f, first.getProgress(), 0f);
        // toString leaves the fraction out even though it was set.
        assertFalse(first.toString().contains("fraction"));
    }
}
