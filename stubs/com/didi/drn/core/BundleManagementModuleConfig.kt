// Stand-in for the DRN SDK: the bundle-management settings the host app supplies.
package com.didi.drn.core

interface BundleManagementModuleConfig {
    fun getExtraParams(): MutableMap<String, Any?>
    fun getToken(): String
    fun getAccessKeyId(): Int
    fun getCityId(): Int
    fun getAppVersion(): String
}
