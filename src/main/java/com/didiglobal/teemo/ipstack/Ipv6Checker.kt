package com.didiglobal.teemo.ipstack

/** The latest IPv6-only result of the default network. */
object Ipv6Checker {
    @Volatile
    var result = Result()

    fun reset() {
        result = Result()
    }
}
