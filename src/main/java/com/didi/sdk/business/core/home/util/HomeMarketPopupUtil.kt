/*
 * Chooses the source label text for a market popup from a remote experiment. If use_service is 1
 * and the server value is non-empty, that value is used. Otherwise the zx_act_main_part template
 * is used with {AppName} replaced by the app name, and an empty string is the fallback.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.appinfo.AppInfoProxy as AppInfo
import com.didi.sdk.business.api.ApolloServiceProvider

object HomeMarketPopupUtil {
    private const val popSourceConfigKey = "hhdriver_pop_source_config"
    fun getSourceTxt(serverSource: String?): String {
        val experiment = ApolloServiceProvider.getInstance().getExperiment(popSourceConfigKey)
        if (experiment.isValid) {
            val params = experiment.params
            if (params.getInt("use_service", 0) == 1) {
                if (!serverSource.isNullOrEmpty()) {
                    return serverSource
                }
            }

            val zxActMainPart = experiment.params.getString("zx_act_main_part", "")
            if (!zxActMainPart.isNullOrEmpty()) {
                return zxActMainPart.replace("{AppName}", AppInfo.getInstance().getAppName(), false)
            }
    }
        return ""
    }
}
