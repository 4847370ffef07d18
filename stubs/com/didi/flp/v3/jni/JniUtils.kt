// Stand-in for the FLP SDK's native bridge (libflp): no native engine is loaded; it keeps the
// samples and the VDR state it is handed, as the engine's input would be.
package com.didi.flp.v3.jni

object JniUtils {
    var lastAcceleration: FloatArray? = null
        private set
    var lastOrientation: FloatArray? = null
        private set
    var vdrRunning = false
        private set
    var ephFilePath: String? = null
        private set

    fun updateAcceleration(values: FloatArray, timestamp: Long, elapsedRealtime: Long) {
        lastAcceleration = values.copyOf()
    }

    fun updateOrientation(yaw: Float, pitch: Float, roll: Float, timestamp: Long) {
        lastOrientation = floatArrayOf(yaw, pitch, roll)
    }

    fun initWrapper(mode: Int, isDebug: Boolean, isMinSystem: Boolean, isUseGnss: Boolean, fusionVersion: Int, is84: Boolean) {
        vdrRunning = false
    }

    fun startVDR() {
        vdrRunning = true
    }

    fun stopVDR() {
        vdrRunning = false
    }

    fun setEphFilePath(path: String) {
        ephFilePath = path
    }
}
