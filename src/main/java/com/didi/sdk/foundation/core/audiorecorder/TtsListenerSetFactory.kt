/*
 * Builds thread-safe sets of Tts listeners, one new empty set for every call of the function
 * object.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TtsListenerSetFactory :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // Null elements are refused, and adding a listener already present leaves the set
        // unchanged.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
