/*
 * Produces thread-safe sets of duration listeners, and can be used anywhere a no-argument function
 * returning such a set is expected.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object DurationListenerSetFactory : () -> MutableSet<AudioRecordDurationListener> {

    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        // Every call builds a new, empty set backed by a concurrent map.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
