/*
 * Keeps the application context and the last seen network type and carrier. register sets these
 * baselines and, on API 24 and up, listens to default-network changes; each change builds a
 * NetEvent pairing the stored old values with fresh readings, then makes the fresh ones the new
 * baseline. The public getters query the system services anew on every call. Each register call
 * replaces the context and baselines and adds another callback.
 */
package com.didiglobal.teemo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import com.peltelin.driver.util.SystemServiceUtil

/**
 * Reads the current network from ConnectivityManager and TelephonyManager, and reports each change
 * of the default network as a NetEvent (API 24 and up).
 */
object NetworkMonitor {
    /**
     * Set to the application context when there is one, so this singleton does not keep an
     * Activity alive.
     */
    private var context: Context? = null
    private var lastType = Teemo.TYPE_NONE
    private var lastCarrier = ""

    fun register(context: Context, onChange: (Teemo.NetEvent) -> Unit) {
        this.context = context.applicationContext ?: context
        // Baselines are read before the service and version checks, so they are set even when no
        // callback gets registered.
        lastType = netType()
        lastCarrier = carrierName()
        val cm = connectivity() ?: return
        // registerDefaultNetworkCallback exists from API 24; older devices get no change events.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            // A capability change need not change the type, so an event can carry equal old and
            // new values.
            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) = report(onChange)
            override fun onLost(network: Network) = report(onChange)
        })
    }

    /**
     * Old values come from the stored baseline and new ones are read now; the baseline is updated
     * before onChange runs, so the next event compares against this one.
     */
    private fun report(onChange: (Teemo.NetEvent) -> Unit) {
        val event = Teemo.NetEvent()
        event.oldType = lastType
        event.newType = netType()
        event.oldCarrier = lastCarrier
        event.newCarrier = carrierName()
        event.vpn = vpn()
        event.httpProxy = httpProxy()
        event.mobileSignalLevel = mobileSignalLevel()
        lastType = event.newType
        lastCarrier = event.newCarrier
        onChange(event)
    }

    private fun connectivity() = SystemServiceUtil.getSystemService(context, Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private fun telephony() = SystemServiceUtil.getSystemService(context, Context.TELEPHONY_SERVICE) as TelephonyManager?

    private fun capabilities(): NetworkCapabilities? {
        // No active network, as in airplane mode, gives null, which netType turns into TYPE_NONE.
        val cm = connectivity() ?: return null
        return cm.getNetworkCapabilities(cm.activeNetwork ?: return null)
    }

    /**
     * An empty or missing operator name falls back to Teemo.TYPE_NONE, the same value used for no
     * network.
     */
    fun carrierName(): String = telephony()?.networkOperatorName?.takeIf { it.isNotEmpty() } ?: Teemo.TYPE_NONE

    fun httpProxy(): String = connectivity()?.defaultProxy?.let { "${it.host}:${it.port}" } ?: ""

    fun netType(): String {
        val caps = capabilities() ?: return Teemo.TYPE_NONE
        return when {
            // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports counts
            // as Wi-Fi; other transports such as Ethernet map to TYPE_NONE.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> Teemo.TYPE_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> cellularType()
            else -> Teemo.TYPE_NONE
        }
    }

    private fun cellularType(): String {
        // Reading dataNetworkType needs phone-state permission; without it the SecurityException
        // is caught, the type becomes unknown, and the result is TYPE_CELLULAR.
        val type = try {
            telephony()?.dataNetworkType ?: TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        return when (type) {
            // E.g. EDGE reports TYPE_2G and HSPAP reports TYPE_3G.
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> Teemo.TYPE_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> Teemo.TYPE_3G
            // IWLAN is counted with LTE as TYPE_4G.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> Teemo.TYPE_4G
            // NR is TYPE_5G; unknown or unlisted types fall through to TYPE_CELLULAR.
            TelephonyManager.NETWORK_TYPE_NR -> Teemo.TYPE_5G
            else -> Teemo.TYPE_CELLULAR
        }
    }

    /** "1" while a VPN carries the active network, else "0". */
    fun vpn(): String = if (capabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) "1" else "0"

    /** 0..4, or -1 when unknown. */
    fun mobileSignalLevel(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) telephony()?.signalStrength?.level ?: -1 else -1
}
