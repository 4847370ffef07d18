/*
 * Decides from a link's DNS server list whether the network looks IPv6-only. Entries with no host
 * address, or in the fixed skip list, are ignored. Any remaining IPv4 server makes the answer
 * false at once.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import com.peltelin.driver.util.NetUtil
import java.net.Inet6Address

object DnsServersUtil : IPv6OnlyWorker {

    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }
        val dnsServers = linkProperties.dnsServers
        var counter = 0
        for (address in dnsServers) {
            if (NetUtil.getHostAddress(address).isNullOrEmpty()) {
                continue
            }
            //知名的dns服务器地址直接跳过
            if (WELL_KNOWN_DNS_SERVER.contains(NetUtil.getHostAddress(address)!!)) {
                continue
            }
            if (address is Inet6Address) {
                counter++
            } else {
                return false
            }
        }
        // True only when at least one counted server was IPv6; an empty or fully skipped list
        // gives false.
        return counter != 0
    }

    private val WELL_KNOWN_DNS_SERVER: List<String> = arrayListOf(
        "114.114.114.114",
        "114.114.115.115",
        "8.8.8.8",
        "8.8.4.4",
        "119.29.29.29"
    )
}
