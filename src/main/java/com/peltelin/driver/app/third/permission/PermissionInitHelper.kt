/*
 * Starts the business manager with the application context and mode 2. Once the manager reports
 * ready through the callback, the online state is reset to its default.
 */
package com.peltelin.driver.app.third.permission

import android.app.Application
import com.didi.sdk.business.api.BusinessConfig
import com.didi.sdk.business.api.BusinessManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import kotlin.jvm.JvmStatic

/**
 * 权限初始化辅助类
 */
object PermissionInitHelper {
    
    /**
     * 初始化权限配置
     */
    @JvmStatic
    fun init(app: Application) {
        BusinessManager.getInstance().init(
            BusinessConfig.Builder()
                .setContext(app)
                .setMode(2)
                .setCallback(object : BusinessConfig.Callback {
                    // Setting the state only in onReady ties it to the manager's readiness, not to
                    // when init returns.
                    override fun onReady() {
                        OnlineStateService.getInstance()
                            .setState(OnlineStateBusinessServiceProvider.State.getDefaultState())
                    }
                }).build()
        )
    }
}
