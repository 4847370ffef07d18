package com.didi.flp.v3

import android.location.Location
import android.os.Build
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper

fun cloneLocation(location: Location?): Location? {
    // On older platforms a failed copy is logged and yields null.
    return if (Build.VERSION.SDK_INT <= 25) {
        try {
            Location(location!!)
        } catch (e: Exception) {
            LogHelper.log("cloneLocation fail:${e.message}")
            null
        }
    } else {
        // Here a failed copy is not caught and reaches the caller.
        Location(location!!)
    }
}
