package com.didichuxing.bigdata.dp.locsdk.common

/**
 * DESC：定位参数
 *
 */
interface DLocationExtra
