/*
 * Builds one ReportMsg from the command's back params, the driver user type, the current Wi-Fi,
 * Bluetooth and location switch states, the location-permission state and the current time. It
 * then hands that report to the uploader.
 */
package com.didi.sdk.business.core.safety.collect

import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.didi.sdk.business.core.safety.collect.util.ReportStatusUtil

/**
 * Runs a safety collection: reads the device's switch and permission states and uploads them with
 * the command's back params.
 */
object SafetyCollectManager {

    fun startCollect(backParams: String) {
        val reportMsg = ReportMsg(
            backParams = backParams,
            userType = UserType.DRIVER,
            wifiToggle = ReportStatusUtil.getWifiToggleStatus(),
            bluetoothToggle = ReportStatusUtil.getBluetoothToggleStatus(),
            locateToggle = ReportStatusUtil.getLocateToggleStatus(),
            locatePermsGrant = ReportStatusUtil.getLocatePermsGrantStatus(),
            collectTime = System.currentTimeMillis()
        )
        // The states are read once, just before collectTime is taken, so the upload carries a
        // snapshot of that moment; the first argument names the call.
        UploadDeviceMsgManager.upload("startCollect", reportMsg)
    }
}
