/*
 * Hands out a fresh set of microphone permission callbacks on each call, and the set allows
 * concurrent add, remove and iteration.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionCallbackSetFactory : () -> MutableSet<MicPermissionCheckCallback> {
    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Iterating the set never throws ConcurrentModificationException.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
