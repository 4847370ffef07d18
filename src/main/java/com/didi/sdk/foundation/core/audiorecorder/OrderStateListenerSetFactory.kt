/*
 * Supplies empty concurrent sets for order state listeners, exposed as a no-argument function
 * object instead of a class with a constructor.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object OrderStateListenerSetFactory :
    () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // Each call returns an independent set that shares nothing with earlier results.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
