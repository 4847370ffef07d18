/*
 * Holds compile-time switches, the log tag and numeric codes identifying which source produced a
 * GPS fix.
 */
package com.didichuxing.bigdata.dp.locsdk.common

internal object Const {
    const val IS_DEBUG = false
    const val SDK_TAG = "DLS"

    const val IS_OPEN_CHECK = false
    const val IS_HOOK_APOLLO = false

    /** 系统源 */
    const val GPS_SOURCE_SYSTEM = 0

    /** 蓝牙源, 有绝对距离 */
    const val GPS_SOURCE_BLUETOOTH_ABSOLUTE = 11

    /** 蓝牙源，只有偏移值 */
    const val GPS_SOURCE_BLUETOOTH_RELATIVE = 12
}
