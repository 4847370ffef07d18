/*
 * Sets up the remote configuration client at app start and keeps it in step with login state. init
 * registers this object as a login listener, then configures ApolloManager with a base URL, a
 * namespace and a provider of device, app and driver fields. Each later login change triggers a
 * refresh.
 */
package com.peltelin.driver.app.third.apollo

import android.app.Application

import com.didi.sdk.business.api.ApolloConfig
import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.business.api.DriverInfoServices

/**
 * Apollo 配置初始化
 */
object ApolloInitHelper : DriverInfoServiceProvider.LoginStateChangedListener {

    @JvmStatic
    fun init(app: Application) {
        // 监听登录状态
        DriverInfoServices.getInstance().addLoginStateChangedListener(this)

        ApolloManager.getInstance().init(
            ApolloConfig.Builder().setContext(app).setBaseUrl(
                BASE_URL
            ).setNamespace(NAMESPACE).setParamsProvider {
                // Builds a new map each time the provider runs, so it reads the services' values
                // at that moment rather than at init.
                val infoMap = mutableMapOf<String, Any?>()
                infoMap.put("model", DeviceInfoService.getInstance().getModel())
                // Car level and registered city become an empty string when null. The other values
                // go in exactly as returned.
                infoMap.put("car_level", DriverInfoServices.getInstance().getCarLevel() ?: "")
                infoMap.put(
                    "registered_city", DriverInfoServices.getInstance().getRegisteredCity() ?: ""
                )
                infoMap.put("app_id", AppInfoService.getInstance().getAppId())
                infoMap.put("company_id", AppInfoService.getInstance().getCompanyId())
                infoMap.put("package_name", AppInfoService.getInstance().getPackageName())
                infoMap.put("pid", DriverInfoServices.getInstance().getPid())
                return@setParamsProvider infoMap

            }.build()
        )
    }

    // 登录状态变化时刷新配置
    override fun onLoginStateChanged(isLogin: Boolean) {
        // isLogin is ignored, so a refresh runs on both login and logout.
        ApolloManager.getInstance().refresh()
    }

    private const val NAMESPACE = "gulf_driver"
    private const val BASE_URL = "https://config.example/"
}
