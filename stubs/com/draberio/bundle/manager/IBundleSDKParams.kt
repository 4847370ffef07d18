// Stand-in for the DRN bundle-manager SDK: the request parameters the host app supplies.
package com.draberio.bundle.manager

interface IBundleSDKParams {
    fun getExtraParams(): MutableMap<String, Any?>
    fun getToken(): String
    fun getInterfaceVersion(): String
    fun getRNVersion(): String
    fun getAccessKeyId(): Int
    fun getCityId(): Int
    fun getAppVersion(): String
}
