/*
 * Signals bad lane-line data as a DLocationError carrying code 1.
 */
package com.didichuxing.bigdata.dp.locsdk.common

internal class FLPLaneLineDataError : DLocationError(1, "车道线数据异常")
