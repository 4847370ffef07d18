/*
 * Callback for location results and errors; both arguments are nullable.
 */
package com.didichuxing.bigdata.dp.locsdk.common

/**
 * DESC：定位监听
 *
 */
interface DLocationListener {

    fun onLocationError(error: DLocationError?)

    /**
     * 定位结果返回
     */
    fun onLocationChanged(location: DLocation?)
}
