package com.didi.sdk.business.core.safety.collect.util

/**
 * Compile-time maximum counts for Bluetooth and Wi-Fi collection, both 20.
 */
object SafetyConstants {
    const val BT_COLLECT_MAX_COUNT = 20
    const val WIFI_COLLECT_MAX_COUNT = 20
}
