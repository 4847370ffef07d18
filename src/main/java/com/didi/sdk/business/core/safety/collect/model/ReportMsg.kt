package com.didi.sdk.business.core.safety.collect.model

/**
 * The device report sent after a collection: the command's back params and the device's switch and
 * permission states (1 on/granted, 0 off/denied, 2 unknown).
 */
data class ReportMsg(
    val backParams: String,
    val userType: Int,
    val wifiToggle: Int,
    val bluetoothToggle: Int,
    val locateToggle: Int,
    val locatePermsGrant: Int,
    val collectTime: Long
)
