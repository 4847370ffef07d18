/*
 * Builds telemetry trackers and extra-parameter maps for package-download reporting. track creates
 * a PTracker whose TrackInfo carries a fixed platform and SDK version plus any non-empty module or
 * resource fields. The other methods attach the current DownloadCore.env XEnv value under "o_xenv"
 * to each event.
 */
package com.didichuxing.pkg.download.report

import android.text.TextUtils
import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.crossplatform.track.model.TrackInfo
import com.didichuxing.pkg.download.core.DownloadCore
import java.util.HashMap

object TrackReporter {

    /**
     * TextUtils.isEmpty is true for null, so "o_pkgtype" is added only for a non-null, non-empty
     * value; null or "" yields a map holding just "o_xenv".
     */
    internal fun getExtraMap(pkgType: String?): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            map["o_pkgtype"] = pkgType!!
        }
        map["o_xenv"] = DownloadCore.env.getXEnv()
        return map
    }

    internal fun track(
        moduleName: String? = null, moduleVersion: String? = null, resource: String? = null
    ): PTracker {
        val indicator = TrackInfo()
        indicator.platform = "Offline"
        indicator.sdkVersion = "1.9.4"
        // Null or empty arguments are skipped, leaving those TrackInfo fields at their defaults.
        if (!TextUtils.isEmpty(moduleName)) {
            indicator.moduleName = moduleName
        }
        if (!TextUtils.isEmpty(moduleVersion)) {
            indicator.moduleVersion = moduleVersion
        }
        if (!TextUtils.isEmpty(resource)) {
            indicator.resource = resource
        }
        return PTracker(indicator)
    }

    internal fun trackNoPkgCommonEngineStart(track: PTracker, indicator: EngineItem.CommonIndicator) {
        val extra = HashMap<String, Any?>()
        extra["o_xenv"] = DownloadCore.env.getXEnv()
        track.trackNoPkgCommonEngineStart(indicator, extra)
    }

    /**
     * errorMsg and errorCode default to "" and 0 when callers report success.
     */
    internal fun trackNoPkgCommonEngineEnd(
        track: PTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0
    ) {
        val extra = HashMap<String, Any?>()
        extra["o_xenv"] = DownloadCore.env.getXEnv()
        track.trackNoPkgCommonEngineEnd(indicator, success, errorMsg, errorCode, extra)
    }
}
