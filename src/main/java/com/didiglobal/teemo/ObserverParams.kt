/*
 * Keeps the RTT observation settings. The var properties can be reassigned by callers, but the val
 * ones have no setter and so always read their initializer.
 */
package com.didiglobal.teemo

/**
 * Tunable parameters for RTT observation. Every getter enforces a lower bound on the stored value.
 */
class ObserverParams {
    /**
     * Storing 300 still reads back as 1000, because coerceAtLeast returns the larger of 1000 and
     * the field. Values of 1000 or more read back unchanged.
     */
    var failedRequestRTT: Int = 7000
        get() = 1000.coerceAtLeast(field)

    val rttHalfLife: Int = 30
        get() = 10.coerceAtLeast(field)

    val rttMaxCache: Int = 15000
        get() = 5000.coerceAtLeast(field)

    val transRTTCoefficient: Double = 1.0
        get() = 0.1.coerceAtLeast(field)

    var httpRttThreshold: Int = 500
        get() = 100.coerceAtLeast(field)

    var httpRttEffectiveBodySize: Int = 500
        get() = 100.coerceAtLeast(field)

    var rttEffectiveTimeMax: Int = 7000
        get() = 1000.coerceAtLeast(field)

    var transRttThreshold: Int = 10
        get() = 5.coerceAtLeast(field)

    var updateRttCount: Int = 10
        get() = 5.coerceAtLeast(field)

    var updateInterval: Int = 10000
        get() = 1000.coerceAtLeast(field)

    /**
     * Defaults to 524288 (512 * 1024), and anything below 1024 reads as 1024.
     */
    var updateRttDiff: Int = 512 * 1024
        get() = 1024.coerceAtLeast(field)
}
