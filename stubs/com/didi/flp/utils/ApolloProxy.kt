// Stand-in for the FLP SDK's Apollo flags: the fusion settings are read from the Apollo toggle
// "flp_fusion_config" and its parameters.
package com.didi.flp.utils

import com.didichuxing.apollo.sdk.Apollo

class ApolloProxy private constructor() {
    class FusionConfig(val isUseGnss: Boolean, val fusionVersion: Int, val is84: Boolean)

    fun getFusionConfig(): FusionConfig {
        val toggle = Apollo.getToggle("flp_fusion_config")
        val experiment = toggle.experiment
        return FusionConfig(toggle.allow() && experiment.getParam("use_gnss", false),
            experiment.getParam("fusion_version", 0), experiment.getParam("is_84", false))
    }

    companion object {
        private val instance = ApolloProxy()

        @JvmStatic
        fun getInstance() = instance
    }
}
