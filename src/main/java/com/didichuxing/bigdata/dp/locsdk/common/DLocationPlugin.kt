/*
 * Defines a pluggable location source that is looked up by alias through a service loader, with
 * the default alias as a fallback. A plugin is obtained from getDLocationPlugin, given a
 * DLocationListener, and controlled through start, stop, reStart and destroy. Each of these
 * default lifecycle methods only writes a log line prefixed with the alias from the implementing
 * class's ServiceProvider annotation, so any real work must come from implementing classes.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.foundation.spi.annotation.ServiceProvider

/**
 * DESC：定位插件接口
 *
 */
interface DLocationPlugin {

    companion object {

        /**
         * Runtime retention keeps the listed alias strings readable by reflection; here it tags
         * getDLocationPlugin with every supported alias constant.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Alias(vararg val values: String)

        // 安卓系统定位
        const val ALIAS_NLP = "alias_nlp"

        // GPS
        const val ALIAS_GPS = "alias_gps"

        // 默认
        const val ALIAS_DEFAULT = "alias_default"

        // vdr 定位
        const val ALIAS_DIDI_VDR = "alias_didi_vdr"

        // flp 定位
        const val ALIAS_DIDI_FLP = "alias_didi_flp"

        // rtk 定位
        const val ALIAS_DIDI_RTK = "alias_didi_rtk"

        // bd 定位
        const val ALIAS_DIDI_BD = "alias_didi_bd"

        // wifi 定位
        const val ALIAS_DIDI_WIFI = "alias_didi_wifi"

        @Alias(
            ALIAS_DEFAULT,
            ALIAS_GPS,
            ALIAS_NLP,
            ALIAS_DIDI_VDR,
            ALIAS_DIDI_FLP,
            ALIAS_DIDI_RTK,
            ALIAS_DIDI_BD,
            ALIAS_DIDI_WIFI
        )
        fun getDLocationPlugin(alias: String): DLocationPlugin {
            var plugin =
                ServiceLoader.load(DLocationPlugin::class.java, alias).get()
            // A null result for the requested alias triggers a second lookup under ALIAS_DEFAULT.
            if (plugin == null) {
                plugin = ServiceLoader.load(
                    DLocationPlugin::class.java,
                    ALIAS_DEFAULT
                ).get()
            }
            // Throws NullPointerException if even the default alias yields no plugin.
            return plugin!!
        }
    }

    val serviceProvider: ServiceProvider?
        get() = javaClass.getAnnotation(ServiceProvider::class.java)

    fun setLocationListener(locationListener: DLocationListener) {
        // If the class lacks a ServiceProvider annotation, the prefix prints as the text null.
        LogHelper.log(serviceProvider?.alias + " setLocationListener " + locationListener.javaClass.name)
    }

    fun removeLocationListener(locationListener: DLocationListener) {
        LogHelper.log(serviceProvider?.alias + " removeLocationListener " + locationListener.javaClass.name)
    }

    fun start() {
        LogHelper.log(serviceProvider?.alias + " start")
    }

    fun stop() {
        LogHelper.log(serviceProvider?.alias + " stop")
    }

    fun reStart() {
        LogHelper.log(serviceProvider?.alias + " reStart")
    }

    fun destroy() {
        LogHelper.log(serviceProvider?.alias + " destroy")
    }
}
