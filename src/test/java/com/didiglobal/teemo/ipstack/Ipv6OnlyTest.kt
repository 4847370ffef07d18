/*
 * Robolectric tests for IPv6-only detection. Two per-link judges are covered, one reading DNS
 * servers and one reading local addresses. Result combines their verdicts into isIPv6Only and a
 * comma-separated track message. DNS64NetworkMonitor re-probes on link changes and replaces
 * Ipv6Checker.result. LinkProperties are built by hand, so each case sets exactly the servers and
 * addresses it needs.
 */
package com.didiglobal.teemo.ipstack

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class Ipv6OnlyTest {

    private fun link(dns: List<String>, addresses: List<String>) = LinkProperties().apply {
        dns.forEach { addDnsServer(InetAddress.getByName(it)) }
        addresses.forEach { addLinkAddress(LinkAddress(it)) }
    }

    @Test
    fun dnsServersJudgeIpv6OnlySkippingWellKnownResolvers() {
        assertTrue(DnsServersUtil.isIPv6Only(link(listOf("8.8.8.8", "2001:db8::53"), emptyList())))
        assertFalse(DnsServersUtil.isIPv6Only(link(listOf("10.0.0.53", "2001:db8::53"), emptyList())))
        assertFalse(DnsServersUtil.isIPv6Only(link(listOf("8.8.8.8"), emptyList())))
        assertFalse(DnsServersUtil.isIPv6Only(null))
    }

    @Test
    fun localAddressesJudgeIpv6Only() {
        // Only IPv6 addresses give true; adding one IPv4 address, or having no addresses at all,
        // gives false.
        assertTrue(LocalIpsUtil.isIPv6Only(link(emptyList(), listOf("2001:db8::2/64"))))
        assertFalse(LocalIpsUtil.isIPv6Only(link(emptyList(), listOf("2001:db8::2/64", "10.0.0.2/24"))))
        assertFalse(LocalIpsUtil.isIPv6Only(LinkProperties()))
    }

    @Test
    fun finishDecidesAgainstExpectationsAndBuildsTheTrackMessage() {
        val result = Result().apply {
            dnsServersResult = true; localIpsResult = true; nat64PrefixResult = true; nat64Prefix = "64:ff9b::/96"; nat64PrefixSource = 1
        }.finish()
        assertTrue(result.isIPv6Only)
        // With the three checks set, every flag field is 1, followed by the prefix and its source.
        // A fresh Result alternates 0 and 1, writes no for the missing prefix and 0 for its
        // source.
        assertEquals("1,1,1,1,1,1,1,64:ff9b::/96,1", result.trackMsg)
        assertEquals("0,1,0,1,0,1,0,no,0", Result().finish().trackMsg)
        val errors = Result()
        repeat(10) { errors.appendErrorMsg("failure $it") }
        // Ten nine-character messages would run past 60 characters, so errorMsg stops growing at
        // 60.
        assertEquals(60, errors.errorMsg.length)
    }

    @Test
    fun monitorProbesLinkChangesAndClearsOnLoss() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val before = Ipv6Checker.result
        DNS64NetworkMonitor.start(app)
        val deadline = System.currentTimeMillis() + 5000
        // start probes once on its own. This loop waits up to five seconds for that probe to swap
        // in a new result, so the asserts below see the callback's probe and not that first one.
        while (Ipv6Checker.result === before && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val network = cm.activeNetwork!!
        val callback = shadowOf(cm).networkCallbacks.single()
        callback.onLinkPropertiesChanged(network, link(listOf("2001:db8::53"), listOf("2001:db8::2/64")))
        assertTrue(Ipv6Checker.result.dnsServersResult)
        assertTrue(Ipv6Checker.result.localIpsResult)
        val probed = Ipv6Checker.result
        // Losing the network replaces the result with a different object whose DNS-server flag is
        // false.
        callback.onLost(network)
        assertNotSame(probed, Ipv6Checker.result)
        assertFalse(Ipv6Checker.result.dnsServersResult)
    }
}
