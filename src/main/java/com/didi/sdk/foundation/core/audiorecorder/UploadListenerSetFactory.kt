/*
 * Creates a fresh concurrent set of upload listeners each time it is called as a no-argument
 * function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object UploadListenerSetFactory : () -> MutableSet<AudioRecordUploadListener> {

    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Removing a listener while another thread iterates the set does not throw.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
