package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener;

import org.junit.Test;

import java.util.Set;
import java.util.stream.IntStream;

public class ListenerSetFactoryTest {

    @Test
    public void eachCallGivesANewThreadSafeSetThatKeepsAListenerOnce() {
        Set<AudioRecordStateListener> set = StateListenerSetFactory.INSTANCE.invoke();
        assertNotSame(set, StateListenerSetFactory.INSTANCE.invoke());
        assertTrue(set.isEmpty());
        AudioRecordStateListener listener = new AudioRecordStateListener() { };
        set.add(listener);
        set.add(listener);
        assertEquals(1, set.size());
        IntStream.range(0, 200).parallel().forEach(i -> set.add(new AudioRecordStateListener() { }));
        assertEquals(201, set.size());

        for (kotlin.jvm.functions.Function0<? extends Set<?>> factory : java.util.List.of(
                DurationListenerSetFactory.INSTANCE, ErrorListenerSetFactory.INSTANCE, LoginStateListenerSetFactory.INSTANCE,
                MicPermissionCallbackSetFactory.INSTANCE, OnlineStateListenerSetFactory.INSTANCE,
                OrderStateListenerSetFactory.INSTANCE, TravelStateListenerSetFactory.INSTANCE,
                TtsListenerSetFactory.INSTANCE, UploadListenerSetFactory.INSTANCE)) {
            assertTrue(factory.invoke().isEmpty());
            assertNotSame(factory.invoke(), factory.invoke());
        }
    }
}
