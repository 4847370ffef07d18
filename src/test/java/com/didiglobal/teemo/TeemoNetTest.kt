/*
 * Robolectric tests for Teemo's network state, its IP stack helpers, ObserverParams and the scale
 * extension. The network test registers a listener and resets Teemo's once-per-process start flag.
 * It then runs the application's onCreate so Teemo starts, and drives the ConnectivityManager
 * callbacks through the shadow by hand to see what the listener hears. The other tests check plain
 * rules: stack code to label, RTT floors and half-even rounding.
 */
package com.didiglobal.teemo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.didiglobal.teemo.hundredseventyoneecwmvg.scale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class TeemoNetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Gives the active network Wi-Fi capabilities in the shadow ConnectivityManager; this only
     * changes stored state and calls no callback, so the test calls them itself.
     */
    private fun wifi() {
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun appStartsTeemoAndListenersHearNetworkChangesUntilRemoved() {
        val heard = mutableListOf<Teemo.NetEvent>()
        val listener = Teemo.NetListener { heard.add(it) }
        Teemo.addNetListener(listener)
        // The same listener is added twice, yet one network change is heard once, so a repeated
        // add does not double delivery.
        Teemo.addNetListener(listener)
        // Teemo starts once a process; the sandbox is shared, so the start is made afresh for this app.
        (Teemo::class.java.getDeclaredField("inited").apply { isAccessible = true }.get(Teemo) as AtomicBoolean).set(false)
        app.onCreate()
        wifi()
        // Every callback registered with the shadow gets the Wi-Fi capabilities by hand, since
        // setting them above notifies nobody.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, cm.getNetworkCapabilities(cm.activeNetwork)!!) }
        assertEquals(1, heard.size)
        assertEquals(Teemo.TYPE_WIFI, heard[0].newType)
        Teemo.removeListener(listener)
        // After removal, a lost network reaches no listener, and netType still reports Wi-Fi
        // afterwards in this sequence.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        assertEquals(1, heard.size)
        assertEquals(Teemo.TYPE_WIFI, Teemo.netType())
        assertEquals("0", Teemo.vpn())
    }

    @Test
    fun ipStackLabelAndIpv6SupportFollowTheStackCode() {
        val names = mapOf(1 to "IPv4", 2 to "IPv6", 3 to "Dual")
        // Stack codes 1, 2 and 3 map to IPv4, IPv6 and Dual, and any other code maps to None; IPv6
        // counts as supported for codes 2 and up, so Dual qualifies.
        assertEquals(names[Teemo.ipStack()] ?: "None", Teemo.ipStackStr())
        assertEquals(Teemo.ipStack() >= 2, Teemo.supportIpv6())
    }

    @Test
    fun observerParamsNeverReadBelowTheirFloors() {
        val params = ObserverParams()
        // A failedRequestRTT of 200 reads back as 1000, its floor, while 4096 is above the
        // updateRttDiff floor and is kept.
        params.failedRequestRTT = 200
        params.updateRttDiff = 4096
        assertEquals(1000, params.failedRequestRTT)
        assertEquals(4096, params.updateRttDiff)
    }

    @Test
    fun scaleRoundsHalfEvenOnTheExactValue() {
        // 0.125 is exact in binary and a true tie, so half-even gives 0.12; the double nearest
        // 2.675 lies just below it, so it drops to 2.67; 1.46f goes to 1.5f.
        assertEquals(0.12, 0.125.scale(2), 0.0)
        assertEquals(2.67, 2.675.scale(2), 0.0)
        assertEquals(1.5f, 1.46f.scale(1))
    }
}
