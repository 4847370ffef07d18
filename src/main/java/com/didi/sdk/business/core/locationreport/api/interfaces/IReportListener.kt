/*
 * Declares one no-argument callback, onReport, for coordinate stream reporting.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

/**
 * 坐标流上报的回调接口
 */
interface IReportListener {
    fun onReport()
}
