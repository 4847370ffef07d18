/*
 * Creates a new concurrent set of error listeners on each call, so separate holders never share
 * one set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object ErrorListenerSetFactory : () -> MutableSet<AudioRecordErrorListener> {
    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        // The backing map rejects null, so adding a null listener throws.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
