package com.didiglobal.teemo.ipstack

/** The value each check must give for a link to count as IPv6-only. */
object IPv6OnlyExpectation {
    var dnsServersResult = true
    var localIpsResult = true
    var nat64PrefixResult = true
}
