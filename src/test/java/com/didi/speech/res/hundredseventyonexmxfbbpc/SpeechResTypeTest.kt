/*
 * Checks that SpeechResType puts resource constants into two separate groups: a TTS model does not
 * count as assistant, and an assistant resource does not count as TTS.
 */
package com.didi.speech.res.hundredseventyonexmxfbbpc

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SpeechResTypeTest {

    @Test
    fun tellsTtsFromAssistantResources() {
        assertTrue(SpeechResType.isTTSRes(SpeechResType.RES_TTS_MODEL_NEW))
        assertTrue(SpeechResType.isAssistantRes(SpeechResType.RES_ASSISTANT_WAKEUP))
        assertFalse(SpeechResType.isTTSRes(SpeechResType.RES_ASSISTANT_WORD))
        assertFalse(SpeechResType.isAssistantRes(SpeechResType.RES_TTS_MODEL_HTS))
    }
}
