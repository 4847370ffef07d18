/*
 * Produces concurrent sets for travel serving state listeners; each call yields a separate empty
 * set whose iteration may or may not reflect concurrent changes and never fails.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object TravelStateListenerSetFactory : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Equal listeners are stored only once.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
