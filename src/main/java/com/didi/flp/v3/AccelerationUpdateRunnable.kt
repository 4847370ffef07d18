/*
 * Carries one acceleration sample and its two timestamps, passing them to
 * JniUtils.updateAcceleration when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

internal class AccelerationUpdateRunnable(
    private val values: FloatArray,
    private val timestamp: Long,
    private val elapsedRealtime: Long
) : Runnable {
    override fun run() {
        JniUtils.updateAcceleration(values, timestamp, elapsedRealtime)
    }
}
