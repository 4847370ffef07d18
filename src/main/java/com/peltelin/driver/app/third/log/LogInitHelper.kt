/*
 * Sets up the business logger once at startup. A log configuration from the provider wins;
 * otherwise one is built from app config, the session's phone and user id, and a crash-message
 * builder.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogConfigProvider
import com.peltelin.driver.util.CrashUtil
import kotlin.jvm.JvmStatic

/**
 * 日志配置辅助类
 */
object LogInitHelper {
    
    /**
     * 初始化设置日志上传
     */
    @JvmStatic
    fun init(app: Application) {
        val config = LogConfigProvider.getInstance().getLogConfig(app)
        // A null config from the provider means none is available, so the fallback below is used.
        if (config != null) {
            BusinessLogger.getInstance().init(config)
        } else {
            // Missing session phone or user id values are passed as empty strings rather than
            // null.
            BusinessLogger.getInstance().init(
                LogConfig.Builder().setContext(app)
                    .setLogParams(AppConfig.getInstance().getLogParams())
                    .setBaseUrl("https://logcollect.example/")
                    .setPhone(DriverSession.getInstance().getDriverPhoneNum() ?: "")
                    .setUid(DriverSession.getInstance().getUserId() ?: "")
                    .setCrashMessageProvider { t -> CrashUtil.createCrashMessage(app, t) }
                    .build()
            )
        }
    }
}
