/*
 * Counts consecutive coordinate stream upload failures and sends one tracking event each time the
 * count reaches a limit set by a remote toggle. The companion fetches the toggle during
 * initialization and registers itself as the listener, so later toggle changes update the limit
 * through onToggleChanged. Callers report each failure with trackLocReportErr and call
 * resetLocReportErrCount on success, which keeps the count consecutive. A limit of zero or less
 * turns monitoring off.
 */
package com.didi.sdk.business.core.locationreport.utils

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.business.api.ToggleServices
import com.didichuxing.apollo.sdk.IExperiment
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

/**
 * 坐标流上报异常监控
 */
class LocationReportTrackUtil {
    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        /**
         * 连续上传坐标流失败的次数限制，监控开关控制
         *
         * > 0 允许监控
         * <= 0 不允许监控（默认不监控）
         */
        private var locUploadErrCountLimit = 0

        /**
         * 连续上报坐标流失败的累计次数
         *
         * 调用 [resetLocReportErrCount] 或达到阈值打点后清零
         */
        private var locUploadErrCount = 0

        init {
            // 监听坐标流上传异常监控的开关
            val toggle = ToggleServices.getProvider()
                .getToggle("kfdriver_mixing_err_report", false, this)
            refreshLocReportErrCountLimit(toggle)
        }

        /**
         * 当监控开关发生变化时，刷新坐标流上报异常监控的次数限制
         */
        override fun onToggleChanged(toggle: IToggle) {
            // The count is not cleared here, so if the new limit is below the current count, the
            // next error sends the event at once, because the check uses >=.
            refreshLocReportErrCountLimit(toggle)
        }

        /**
         * 刷新坐标流上报异常监控的次数限制 locUploadErrCountLimit
         * 监控开关打开时取实验参数中的值，监控开关关闭时 locUploadErrCountLimit 置零
         *
         * @param toggle 监控开关
         */
        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            val isToggleOn = toggle.allow()
            // For example, toggle on with a parameter of 5 gives a limit of 5; toggle on with no
            // experiment gives 0; toggle off gives 0, which disables counting.
            locUploadErrCountLimit = if (isToggleOn) {
                val store: IExperiment? = toggle.getExperiment()
                store?.getParam("loc_report_err_count_down", 0) ?: 0
            } else {
                0
            }

            // 开关打开时打印上传异常监控（每出错 N 次才打点）的次数限制
            if (locUploadErrCountLimit > 0) {
                BusinessLogger.getLogger()
                    .info("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                BusinessLogger.getLogger().info("${TAG}坐标流上传异常监控已禁用")
            }
        }

        /**
         * 重置连续上报坐标流失败的累计次数
         */
        @JvmStatic
        fun resetLocReportErrCount() {
            // Clearing the count on success means only an unbroken run of failures can reach the
            // limit.
            locUploadErrCount = 0
        }

        /**
         * 统计坐标流上报错误次数，超过阈值时打点
         *
         * @param errType 坐标流上报异常类型
         */
        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // Errors that arrive while monitoring is off are not counted, so they never add to a
            // later run.
            if (locUploadErrCountLimit <= 0) {
                // 监控开关关闭或未设置监控次数阈值
                return
            }

            // 请求流上报失败，累加错误计数
            locUploadErrCount++

            // 错误累计达到阈值时，重置累计并打点
            if (locUploadErrCount >= locUploadErrCountLimit) {
                BusinessLogger.getLogger()
                    .info("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")
                EventTracker.getTracker().trackEvent(
                    "tech_loc_report_fail",
                    mapOf("err_type" to errType)
                )
                locUploadErrCount = 0
            }
        }

        // 坐标流获取失败
        const val ERR_TYPE_LOC_EMPTY = 1
        // 坐标流上报异常
        const val ERR_TYPE_REPORT_EXCEPTION = 2
        // PUSH 长链连接情况下，坐标流上报失败
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3
        // PUSH 长链断开情况下，坐标流上报失败
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4

        /**
         * The ERR_TYPE constants above are the codes defined for the errType parameter that this
         * annotation marks.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType
    }
}
