/*
 * Reads device state for reporting: the Wi-Fi, location and Bluetooth switch states, the location
 * permission state, and a code for a Bluetooth bond string. Each method returns a constant from
 * ToggleStatus, GrantStatus or BTBondState. The Wi-Fi and Bluetooth getters return UNKNOWN when
 * the system service or adapter is unavailable. The methods are independent, keep no state and can
 * be called in any order.
 */
package com.didi.sdk.business.core.safety.collect.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.LocationSwitchUtil
import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.tools.utils.ktx.getAppContext
import com.peltelin.driver.util.SystemServiceUtil

object ReportStatusUtil {

    /**
     * 设备wifi开关状态
     *
     * @return 1: 开启
     * 0: 关闭
     * 2: 未知
     */
    fun getWifiToggleStatus(): Int {
        // The as? cast yields null if the service is missing or is not a WifiManager, and that
        // null maps to UNKNOWN below.
        val wifiManager =
            SystemServiceUtil.getSystemService(getAppContext().applicationContext,
                Context.WIFI_SERVICE) as? WifiManager
        return if (wifiManager == null) {
            ToggleStatus.UNKNOWN
        } else if (wifiManager.isWifiEnabled) {
            ToggleStatus.OPEN
        } else {
            ToggleStatus.CLOSE
        }
    }

    /**
     * 设备定位开关状态
     *
     * @return 1: 开启
     * 0: 关闭
     */
    fun getLocateToggleStatus(): Int {
        // Only a switch status of exactly 0 counts as closed; any other value is reported as OPEN.
        if (LocationSwitchUtil.getInstance().switchStatus == 0) {
            return ToggleStatus.CLOSE
        }
        return ToggleStatus.OPEN
    }

    /**
     * 设备蓝牙开关状态
     *
     * @return 1: 开启
     * 0: 关闭
     * 2: 未知
     */
    fun getBluetoothToggleStatus(): Int {
        // A null default adapter, as on a device without Bluetooth, is reported as UNKNOWN.
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return ToggleStatus.UNKNOWN
        return if (mBluetoothAdapter.isEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
    }

    /**
     * 设备位置信息权限授权状态
     *
     * @return 1：同意授权。0: 拒绝授权。
     */
    fun getLocatePermsGrantStatus(): Int {
        var grantStatus: Int = if (ContextCompat.checkSelfPermission(
                getAppContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            GrantStatus.GRANTED
        } else {
            GrantStatus.DENIED
        }
        // Bitwise and of the two results, so the result is granted only when both fine and coarse
        // location are granted; with the 1 and 0 values from the doc comment, 1 and 0 gives 0.
        grantStatus = grantStatus and if (ContextCompat.checkSelfPermission(
                getAppContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            GrantStatus.GRANTED
        } else {
            GrantStatus.DENIED
        }
        return grantStatus
    }

    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Any other string, including null and "unbonded", maps to UN_BONDED.
        return when (bondStateSystem) {
            "bonded" -> BTBondState.BONDED
            "unbonded" -> BTBondState.UN_BONDED
            else -> BTBondState.UN_BONDED
        }
    }
}
