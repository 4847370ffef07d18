/*
 * Fires a single configuration fetch when init is called with the application, building and
 * sending the request in one step.
 */
package com.peltelin.driver.app.third.config

import android.app.Application
import com.didi.sdk.business.api.ApiClient
import com.didi.sdk.business.api.RequestConfig
import com.didi.sdk.business.api.UrlConfig
import kotlin.jvm.JvmStatic

/**
 * 配置初始化辅助类
 */
object ConfigInitHelper {
    
    /**
     * 获取配置
     */
    @JvmStatic
    fun init(app: Application) {
        // No callback or result is attached here, and init returns nothing.
        ApiClient.getInstance().send(
            RequestConfig.Builder().setContext(app)
                .setBaseUrl(UrlConfig.getInstance().getApiV1DriverUrl())
                .setPath("dGetConfig/index")
                .build()
        )
    }
}
