/*
 * Gives network facts through one singleton: the IP stack code comes from the native TeemoJni
 * bridge, and carrier, proxy, network type, VPN and signal level come from NetworkMonitor. Below
 * API 23 those NetworkMonitor queries are skipped and fixed defaults are returned instead. Calling
 * init once registers the monitor, and its callback passes each NetEvent to every listener in
 * netListeners.
 */
package com.didiglobal.teemo

import android.content.Context
import android.os.Build
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 获取IPv6栈信息
 * 1 -> IPV4
 * 2 -> IPV6
 * 3 -> DUAL
 */
object Teemo {
    private val teemoJni = TeemoJni()
    /**
     * compareAndSet lets only the first init call proceed; the flag is set even below API 23, so
     * no later call registers the monitor.
     */
    private var inited = AtomicBoolean(false)
    /**
     * Copy-on-write lets the callback iterate safely while listeners are added or removed; adding
     * one listener twice keeps a single entry.
     */
    private val netListeners = CopyOnWriteArraySet<NetListener>()

    init {
        // Runs when the object is first used, so ipStack works without init.
        teemoJni.init(null)
    }

    /**
     * API >= 23时需要调用才能启动监听网络状态
     * @param context Context
     */
    fun init(context: Context) {
        if (inited.compareAndSet(false, true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkMonitor.register(context) { state ->
                netListeners.forEach {
                    it.onChange(state)
                }
            }
        }
    }

    /**
     * 1 -> IPV4
     * 2 -> IPV6
     * 3 -> DUAL
     * @return Int
     */
    fun ipStack(): Int {
        return teemoJni.ipStack()
    }

    /**
     * IPv6 or DualStack support
     * @return Boolean
     */
    fun supportIpv6(): Boolean {
        // Codes 2 and 3 give true; 1 or any other lower value gives false.
        return ipStack() >= 2
    }

    /**
     * Any code outside 1 to 3, for example 0, yields "None".
     */
    fun ipStackStr(): String = when (ipStack()) {
        1 -> "IPv4"
        2 -> "IPv6"
        3 -> "Dual"
        else -> "None"
    }

    /**
     * carrier
     * 需要 API 23后才能获取
     * @return String
     */
    @JvmStatic
    fun carrierName(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) NetworkMonitor.carrierName() else "UNKNOWN"

    /**
     * 代理
     * 需要 API 23后才能获取
     * @return String
     */
    @JvmStatic
    fun httpProxy(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) NetworkMonitor.httpProxy() else ""

    /**
     * 网络类型， WIFI，2G，3G，4G，5G
     * 需要 API 23后才能获取
     * @return String
     */
    @JvmStatic
    fun netType(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) NetworkMonitor.netType() else ""

    /**
     * VPN
     * 需要 API 23后才能获取
     * @return String
     */
    @JvmStatic
    fun vpn(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) NetworkMonitor.vpn() else ""

    /**
     * 基站信号等级
     * 需要 API 23后才能获取
     * @return Int
     */
    @JvmStatic
    fun mobileSignalLevel(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) NetworkMonitor.mobileSignalLevel() else -1

    /**
     * Listeners hear nothing until init has registered the monitor on API 23 or above.
     */
    @JvmStatic
    fun addNetListener(listener: NetListener) {
        netListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: NetListener) {
        netListeners.remove(listener)
    }

    const val TYPE_NONE = "UNKNOWN"

    const val TYPE_WIFI = "WIFI"
    const val TYPE_CELLULAR = "CELLULAR"
    const val TYPE_2G = "2G"
    const val TYPE_3G = "3G"
    const val TYPE_4G = "4G"
    const val TYPE_5G = "5G"

    fun interface NetListener {
        fun onChange(state: NetEvent)
    }

    /**
     * Defaults match the getters' fallbacks below API 23: TYPE_NONE, empty strings and -1.
     */
    class NetEvent {
        var oldType: String = TYPE_NONE
        var newType: String = TYPE_NONE
        var oldCarrier: String = ""
        var newCarrier: String = ""
        var vpn: String = ""
        var httpProxy: String = ""
        var mobileSignalLevel = -1
        override fun toString(): String {
            return "NetEvent(oldType='$oldType', newType='$newType', oldCarrier='$oldCarrier', newCarrier='$newCarrier', vpn='$vpn', httpProxy='$httpProxy', mobileSignalLevel=$mobileSignalLevel)"
        }

    }
}
