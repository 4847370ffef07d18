/*
 * Decides IPv6-only status from a link's own addresses. It returns true only when at least one
 * usable address exists and every usable address is IPv6.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import com.peltelin.driver.util.NetUtil
import java.net.Inet6Address

object LocalIpsUtil : IPv6OnlyWorker {

    // 判断本地IP是否为IPv6only
    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }

        val inetAddresses = linkProperties.linkAddresses
            .asSequence()
            .map { it.address }
        var hasIpv6 = false
        for (inetAddress in inetAddresses) {
            if (NetUtil.getHostAddress(inetAddress).isNullOrEmpty()) {
                continue
            }

            //过滤Ipv4属于Ipv4
            if (inetAddress is Inet6Address) {
                hasIpv6 = true
            } else {
                return false
            }
        }
        return hasIpv6
    }
}
