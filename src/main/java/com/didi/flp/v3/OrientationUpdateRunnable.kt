/*
 * Carries yaw, pitch, roll and a timestamp, passing them unchanged to JniUtils.updateOrientation
 * when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

internal class OrientationUpdateRunnable(
    private val yaw: Float,
    private val pitch: Float,
    private val roll: Float,
    private val timestamp: Long
) : Runnable {
    override fun run() {
        JniUtils.updateOrientation(yaw, pitch, roll, timestamp)
    }
}
