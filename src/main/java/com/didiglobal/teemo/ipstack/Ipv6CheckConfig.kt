package com.didiglobal.teemo.ipstack

object Ipv6CheckConfig {
    private const val PERIOD_MILLIS = 5 * 60 * 1000L

    /** Period of the IPv6-only probe, in milliseconds. */
    fun period(): Long = PERIOD_MILLIS
}
