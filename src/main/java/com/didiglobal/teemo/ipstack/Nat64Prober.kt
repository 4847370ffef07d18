/*
 * Builds a fresh Result from one LinkProperties and publishes it, after finish, as Ipv6Checker's
 * latest result.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import android.os.Build

/** Judges a link IPv6-only from its DNS servers, its own addresses and its NAT64 prefix. */
object Nat64Prober {
    private const val SOURCE_LINK_PROPERTIES = 1

    fun check(linkProperties: LinkProperties?) {
        val result = Result()
        result.dnsServersResult = DnsServersUtil.isIPv6Only(linkProperties)
        result.localIpsResult = LocalIpsUtil.isIPv6Only(linkProperties)
        // LinkProperties.getNat64Prefix exists from API 30; on older devices, or when the link has
        // no prefix, the prefix fields keep Result's defaults.
        val prefix = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) linkProperties?.nat64Prefix else null
        if (prefix != null) {
            result.nat64PrefixResult = true
            result.nat64Prefix = prefix.toString()
            result.nat64PrefixSource = SOURCE_LINK_PROPERTIES
        }
        // One write to the volatile field replaces the whole result, so readers see either the old
        // one or the finished new one.
        Ipv6Checker.result = result.finish()
    }
}
