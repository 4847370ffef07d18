/*
 * Watches device connectivity and re-runs the NAT64 probe whenever link details may have changed.
 * A network callback hands each network's LinkProperties to Nat64Prober.check. It also records the
 * network that last reported, so that losing that same network triggers Ipv6Checker.reset. A Timer
 * also probes the active network on a fixed period. Each call to start registers another callback
 * and another timer.
 */
package com.didiglobal.teemo.ipstack

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.didiglobal.teemo.log.LogUtil
import com.peltelin.driver.util.SystemServiceUtil
import java.util.Timer
import java.util.TimerTask

object DNS64NetworkMonitor {
    /**
     * Holds the last network reported through the callback. onLost compares against it, and it
     * stays null until a report arrives.
     */
    var curAvailableNetwork: Network? = null

    fun start(context: Context) {
        try {
            val connectivityManager =
                SystemServiceUtil.getSystemService(context, Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    ?: return

            val ipv6NetworkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    LogUtil.info("network = $network")
                    // From API 26 the platform follows onAvailable with onLinkPropertiesChanged,
                    // which runs the check, so only older versions probe here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        curAvailableNetwork = network
                        Nat64Prober.check(connectivityManager.getLinkProperties(network))
                    }
                }

                override fun onLinkPropertiesChanged(
                    network: Network,
                    linkProperties: LinkProperties
                ) {
                    LogUtil.info("network = $network, linkProperties = $linkProperties")
                    curAvailableNetwork = network
                    Nat64Prober.check(linkProperties)
                }

                override fun onLost(network: Network) {
                    LogUtil.info("network = $network")
                    if (network == curAvailableNetwork) {
                        //只要该网络lost了就清缓存
                        Ipv6Checker.reset()
                    }
                }
            }
            // Below API 24 the request matches any non-restricted network, not just the default
            // one, so curAvailableNetwork holds whichever network reported last.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(ipv6NetworkCallback)
            } else {
                val builder = NetworkRequest.Builder()
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                connectivityManager.registerNetworkCallback(builder.build(), ipv6NetworkCallback)
            }

            val timerTask = object : TimerTask() {
                override fun run() {
                    Nat64Prober.check(
                        connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
                    )
                }
            }
            // Runs once at once (delay 0), then repeats every Ipv6CheckConfig.period()
            // milliseconds, whether or not callbacks fire.
            Timer().schedule(timerTask, 0, Ipv6CheckConfig.period())
        } catch (e: Throwable) {
            // Any setup failure is appended to the shared result instead of being thrown. A null
            // message gets the fixed fallback text.
            Ipv6Checker.result.appendErrorMsg(e.message ?: "NetworkMonitor start fail")
        }
    }
}
