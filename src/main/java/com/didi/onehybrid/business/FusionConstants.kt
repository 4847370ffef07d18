/*
 * Groups compile-time constants by topic: module names, switch flags, cache sizing, offline modes,
 * event and parameter keys, a JavaScript template, HTTP status strings and a user-agent string. As
 * const val members of an object, each value is inlined where it is read, so callers must be
 * recompiled after a change.
 */
package com.didi.onehybrid.business

object FusionConstants {

    /**
     *  三方使用应用定义模块，应用自己的组件为塑壳提供白屏检测
     */
    const val WHITE_CHECKER_NAME = "whiteChecker"

    /**
     * 三方使用应用定义模块，应用自己的组件为塑壳提供网页启动时的编织页
     */
    const val WEB_ASSEMBLER_NAME = "webAssembler"

    /**
     * 三方使用应用定义模块，应用自己的组件为塑壳提供WebView插件回调
     */
    const val WEB_DELEGATE_NAME = "webDelegate"

    /**
     * Switches are the strings "1" and "0", not Ints, so they never equal the Int mode constants
     * below.
     */
    const val SWITCH_ON = "1"
    const val SWITCH_OFF = "0"

    /**
     * 缓存配置相关
     */
    const val FUSION_CACHE_NAME = "fusioncache"
    /**
     * Bottom of the multiplier range whose top is 1; the low-memory maximum below is 0.1f, one
     * tenth of that.
     */
    const val MIN_SIZE_MULTIPLIER = 0.0f

    /**
     * 缓存实现最大比率,1为最大值
     */
    const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1f
    /**
     * 150 × 1024 × 1024 = 157286400 bytes.
     */
    const val CACHE_MAX_BYTES = 157286400L //缓存最大空间150m

    /**
     * 离线化相关
     */
    const val MODE_ENABLED = 1
    const val MODE_ZERO = 0
    /**
     * Same value as MODE_ENABLED, so a mode of 1 matches both names.
     */
    const val MODE_ONE = 1
    const val MODE_TWO = 2
    const val MODE_THREE = 3
    const val MODE_ELEVEN = 11

    const val OFFLINE_EVENT_NAME = "fusion_offline_event"
    const val OFFLINE_EVENT_TYPE_KEY = "fusion_offline_event_type"
    /**
     * Differs from MAX_RETRY_COUNT further down, which is 5.
     */
    const val RETRY_LIMIT = 4
    const val OFFLINE_SOURCE = "offline"
    const val NET_SOURCE = "net"
    const val SOURCE_CACHE = "cache"
    const val SOURCE_KEY = "fusion_source"

    /**
     * 敏感字段检测
     */
    const val SENSITIVE_PARAM_MONITOR_EVENT = "tech_sensitive_param_monitor"
    const val URL_SENSITIVE_PARAM_KEY = "fusion_url_sensitive_param"

    const val HEADER_ACCESS_CONTROL_ALLOW_ORIGIN = "Access-Control-Allow-Origin"
    const val PARAM_KEY = "param"
    const val BUFFER_TWO = 2
    const val MAX_RETRY_COUNT = 5

    /**
     * web性能打点事件名
     */
    const val WEB_PERFORMANCE_EVENT_NAME = "tech_fusion_web_performace"

    const val DEBUG_MONITOR_ENABLE_KEY = "webview_debug_monitor_enable"

    const val PARAM_KEY_NAME = "param_key"
    const val PARAM_VALUE_KEY = "param_value"

    /**
     * Format template with eight %s slots, filled in the order of the assignments. The first slot
     * is unquoted, so its value must be a JavaScript expression such as a number; the other seven
     * sit inside single quotes.
     */
    const val WEB_PERFORMANCE_JS = ("javascript:(function () { \n " +
            "                            window.FKMetrics={}; \n " +
            "                             window.FKMetrics.webviewLoadTime = %s;\n " +
            "                              window.FKMetrics.behavior_id='%s'; \n " +
            "                              window.FKMetrics.launch_state='%s'; \n " +
            "                              window.FKMetrics.net_state='%s'; \n " +
            "                              window.FKMetrics.brand='%s'; \n " +
            "                              window.FKMetrics.async_load='%s'; \n " +
            "                              window.FKMetrics.login_state='%s'; \n " +
            "                              window.FKMetrics.prior_start_web='%s'; \n " +
            "                             })();")


    //FusionKit版本号
    const val SDK_BUILD_CODE = 202206

    /**
     * 请求来源
     */
    const val FROM_PARAM_KEY = "from"
    const val PATH_KEY = "path"


    /**
     * These codes are strings, so they match only textual status values, not Int codes.
     */
    const val HTTP_BAD_REQUEST = "400"
    const val HTTP_UNAUTHORIZED = "401"
    const val HTTP_PAYMENT_REQUIRED = "402"
    const val HTTP_FORBIDDEN = "403"


    /**
     * FusionKit的UA
     */
    const val FUSION_KIT_UA = "FusionKit/2.0.0"
    const val STATE_ONE = 1
    const val ERROR_CODE_NO_MODULE = 10023
}
