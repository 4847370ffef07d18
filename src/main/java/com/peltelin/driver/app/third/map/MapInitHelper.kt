/*
 * Initializes the map SDK with the app context, a source type and a provider that assembles driver
 * details on request. The provider reads session, city and app config each time it is invoked, so
 * the values reflect the state at call time rather than at init.
 */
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
    
    /**
     * The product id and access key are constants shared by every info object built below.
     */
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
                    // Builds a fresh SugDriverInfo on each call instead of caching one.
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
        val info = SugDriverInfo()
        val session = DriverSession.getInstance()
        info.token = session.getToken()
        info.driverId = session.getDriverId()
        info.driverPhoneNum = session.getDriverPhoneNum()
        info.ticket = session.getTicket()
        info.cityName = CityInfo.getInstance().getCityName()
        info.bizType = AppConfig.getInstance().getBizType()
        // roadDestDist is fixed at 3000 and caseId at "1" for every driver, unlike the
        // session-derived fields.
        info.roadDestDist = 3000
        info.accKey = MAP_ACCESS_KEY
        info.productId = MAP_PRODUCT_ID
        info.accessKeyId = AppConfig.getInstance().getAccessKeyId()
        info.companyId = AppConfig.getInstance().getCompanyId()
        info.appMarketChannel = AppConfig.getInstance().getAppMarketChannel()
        info.caseId = "1"
        info.textCursorColor = AppConfig.getInstance().getTextCursorColor()

        return info
    }
}
