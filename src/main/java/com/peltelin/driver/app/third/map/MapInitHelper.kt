package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.AppConfig
import com.didi.sdk.business.api.CityInfo
import com.didi.sdk.business.api.DriverSession
import com.didi.sdk.business.api.MapConfig
import com.didi.sdk.business.api.MapManager
import com.didi.sdk.foundation.protobuf.SourceType
import kotlin.jvm.JvmStatic

/**
 * 地图初始化辅助类
 */
object MapInitHelper {
    
    private const val MAP_PRODUCT_ID = 598 // 地图产品ID
    private const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY" // 地图Access Key
    
    /**
     * 初始化地图配置
     */
    @JvmStatic
    fun init(app: Application) {
        MapManager.getInstance().init(
            MapConfig.Builder().setContext(app)
                .setSourceType(SourceType.SourceTypeRalterix)
                .setDriverInfoProvider {
                    // Each call builds a new SugDriverInfo, so session and config values are read
                    // at call time, not once at init.
                    return@setDriverInfoProvider buildMapRouterDriverInfo()
                }
                .build()
        )
    }

    /**
     * 构建地图路由信息
     */
    @JvmStatic
    private fun buildMapRouterDriverInfo(): SugDriverInfo {
        val `in` = SugDriverInfo()
        val session = DriverSession.getInstance()
        `in`.token = session.getToken()
        `in`.driverId = session.getDriverId()
        `in`.driverPhoneNum = session.getDriverPhoneNum()
        `in`.ticket = session.getTicket()
        `in`.cityName = CityInfo.getInstance().getCityName()
        `in`.bizType = AppConfig.getInstance().getBizType()
        // roadDestDist, accKey, productId and caseId are the same on every call; the other fields
        // come from the session, city and app config.
        `in`.roadDestDist = 3000
        `in`.accKey = MAP_ACCESS_KEY
        `in`.productId = MAP_PRODUCT_ID
        `in`.accessKeyId = AppConfig.getInstance().getAccessKeyId()
        `in`.companyId = AppConfig.getInstance().getCompanyId()
        `in`.appMarketChannel = AppConfig.getInstance().getAppMarketChannel()
        `in`.caseId = "1"
        `in`.textCursorColor = AppConfig.getInstance().getTextCursorColor()

        return `in`
    }
}
