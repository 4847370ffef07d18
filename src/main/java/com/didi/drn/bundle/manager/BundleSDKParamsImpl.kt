/*
 * Adapts a BundleManagementModuleConfig to the IBundleSDKParams interface. Extra params, token,
 * access key id, city id and app version are read from the config on each call, while the
 * interface and RN versions are fixed literals.
 */
package com.didi.drn.bundle.manager

import com.didi.drn.core.BundleManagementModuleConfig
import com.draberio.bundle.manager.IBundleSDKParams

class BundleSDKParamsImpl(val config: BundleManagementModuleConfig) : IBundleSDKParams {
    override fun getExtraParams(): MutableMap<String, Any?> {
        return config.getExtraParams()
    }

    override fun getToken(): String {
        return config.getToken()
    }

    override fun getInterfaceVersion(): String {
        return "1.0.0"
    }

    override fun getRNVersion(): String {
        return "0.7403.303"
    }

    override fun getAccessKeyId(): Int {
        return config.getAccessKeyId()
    }

    override fun getCityId(): Int {
        return config.getCityId()
    }

    override fun getAppVersion(): String {
        return config.getAppVersion()
    }
}
