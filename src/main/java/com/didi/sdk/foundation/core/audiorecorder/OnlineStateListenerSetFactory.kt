/*
 * Creates sets of online state listeners that allow adds and removes from other threads while
 * another thread iterates the same set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OnlineStateListenerSetFactory :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        // Adding a null listener throws NullPointerException, because the backing map has no null
        // keys.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
