/*
 * Validity checks on a DLocation: NaN in any numeric field, and coordinates out of range.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

internal fun DLocation.isNaNError(): Boolean {
    return latitude.isNaN() || longitude.isNaN() || accuracy.isNaN()
            || bearing.isNaN() || speed.isNaN()
}

internal fun DLocation.locCorrect(): Boolean {
    val lng = longitude
    val lat = latitude
    // Bounds are inclusive: longitude 180 passes, 180.1 fails; exactly 0,0 fails, while 0,5
    // passes.
    return !(lng == 0.0 && lat == 0.0)
            && !(lng > 180)
            && !(lat > 90)
            && !(lng < -180)
            && !(lat < -90)
}
