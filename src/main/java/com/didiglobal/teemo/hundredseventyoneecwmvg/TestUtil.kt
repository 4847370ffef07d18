/*
 * Prepares a debug IP stack scenario. Debug flags turn on logging, mocking and DNS64 with a
 * 10-second detect timeout, and then a fresh config forcing DNS64, with preset results and a NAT64
 * prefix, is installed and applied.
 */
package com.didiglobal.teemo.hundredseventyoneecwmvg

import com.didiglobal.teemo.ipstack.IpStackConfig
import com.didiglobal.teemo.ipstack.IpStackDebug
import com.didiglobal.teemo.ipstack.IpStackManager

object TestUtil {
    fun testDNS64() {
        IpStackDebug.enabled = true
        IpStackDebug.logEnabled = true
        IpStackDebug.mockEnabled = true
        IpStackDebug.detectTimeout = 10000L
        IpStackDebug.dns64Enabled = true

        // A new IpStackConfig replaces the old one, so no earlier settings carry over. applyConfig
        // runs only after every field below is set.
        IpStackManager.config = IpStackConfig()
        IpStackManager.config.forcedDNS64 = true
        IpStackManager.config.setDnsServersResult = true
        IpStackManager.config.resolveDnsResult = true
        IpStackManager.config.setNat64PrefixResult = true
        IpStackManager.config.nat64Prefix = "64:99fb::"
        IpStackManager.config.ipStackType = 1
        IpStackManager.config.applyConfig()
    }
}
