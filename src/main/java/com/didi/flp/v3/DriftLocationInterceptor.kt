/*
 * Passes GPS and Wi-Fi fixes to a native drift model through JniUtils, but only while ApolloProxy
 * reports isEnabled. init copies the model files and records their paths, and start needs those
 * paths, so calling start before init does nothing. updateGPS converts the coordinates on a copy
 * of the location before handing it over. Each public call catches exceptions and prints them
 * instead of throwing.
 */
package com.didi.flp.v3

import android.content.Context
import android.location.Location
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FileUtils
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.coordinate.transform.CoordinateConverter
import java.io.File

object DriftLocationInterceptor {
    /**
     * Set only by copyModel; start skips the native call while either path is null or empty.
     */
    private var parasPath: String? = null
    private var modelPath: String? = null

    // Copies the bundled drift models into the app's files dir and records their paths.
    private fun copyModel(context: Context): String {
        context.filesDir?.run {
            val modelDir = "$absolutePath${File.separator}FLPSDK/"
            FileUtils.copyModel(
                context,
                "dirft_models",
                modelDir
            )
            // Both file names are appended to modelDir, so the two paths point into FLPSDK under
            // filesDir.
            parasPath = modelDir + "feature_params_history.txt"
            modelPath = modelDir + "model.ckpt"
            LogHelper.log("parasPath:$parasPath,modelPath:$modelPath")
            return modelDir
        }
        // Reached when filesDir is null; the paths then stay unset.
        return ""
    }

    fun init(context: Context) {
        // The returned directory is ignored; only the recorded paths are used later.
        copyModel(context)
    }

    fun updateGPS(location: Location): Int {
        val apollo = ApolloProxy.getInstance()
        if (!apollo.isEnabled) {
            // Returns -3 when disabled, kept apart from the -2 failure result below.
            return -3
        }
        try {
            // Works on a copy so the caller's Location is not changed by the conversion.
            cloneLocation(location)?.run {
                // Only elements 0 and 1 of the result are written back as longitude and latitude;
                // altitude is left unchanged.
                CoordinateConverter.convert(
                    longitude,
                    latitude,
                    altitude
                ).let {
                    longitude = it[0]
                    latitude = it[1]
                }
                return JniUtils.updateGpsForDrift(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returns -2 when the clone is null or an exception is thrown during conversion or the
        // native call.
        return -2
    }

    fun updateDidiWifiLocation(didiWifiLocation: DidiWifiLocation) {
        val apollo = ApolloProxy.getInstance()
        if (!apollo.isEnabled) {
            return
        }
        try {
            JniUtils.updateWifiLocationForDrift(didiWifiLocation)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun start() {
        val apollo = ApolloProxy.getInstance()
        if (!apollo.isEnabled) {
            return
        }
        try {
            val paras = parasPath
            val model = modelPath
            // Prevents the native start when init never ran or filesDir was null.
            if (paras != null && model != null && paras.isNotEmpty() && model.isNotEmpty()) {
                JniUtils.startDriftModel(paras, model)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stop() {
        val apollo = ApolloProxy.getInstance()
        if (!apollo.isEnabled) {
            return
        }
        try {
            JniUtils.stopDriftModel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
