/*
 * Gates a feature on the device: the SDK level must fall in an inclusive range, a required ABI
 * must be supported, JvmtiSettings must enable it, and the device ABI must not be listed as
 * unsupported.
 */
package com.didi.tools.jvmti.util

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.didichuxing.security.safecollector.DeviceInfoProvider
import com.didi.tools.jvmti.config.JvmtiSettings

fun getSupportedAbis(): Array<String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        if (Build.SUPPORTED_ABIS.isNotEmpty()) {
            return Build.SUPPORTED_ABIS
        }
    }
    // Below Lollipop or with an empty SUPPORTED_ABIS, falls back to CPU_ABI, adding CPU_ABI2 only
    // when set.
    return if (TextUtils.isEmpty(Build.CPU_ABI2)) {
        arrayOf(Build.CPU_ABI)
    } else {
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    }
}

fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    val sdkVersion = Build.VERSION.SDK_INT
    return sdkVersion in minSdk..maxSdk && getSupportedAbis().contains(requireAbi)
}

fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context): Boolean {
    return versionCheck(minSdk, maxSdk, requireAbi)
            && JvmtiSettings.isEnabled()
            && !JvmtiSettings.unsupportedAbis().contains(DeviceInfoProvider.getDeviceAbi(context))
}
