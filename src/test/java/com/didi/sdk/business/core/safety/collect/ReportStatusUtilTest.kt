/*
 * Tests how ReportStatusUtil maps device state to the 0 and 1 integers used in safety reports.
 * Wi-Fi, location and Bluetooth are changed through Robolectric system services and shadows. Each
 * status is read straight after its state changes, so the result has to follow the current system
 * state on every call. It also checks the SafetyCollectOmegaUtil Bluetooth timeout event.
 */
package com.didi.sdk.business.core.safety.collect

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.util.ReportStatusUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyCollectOmegaUtil
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportStatusUtilTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun switchesReportOnAsOneAndOffAsZero() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // For each of the three switches, enabled maps to 1 and disabled maps to 0.
        wifi.isWifiEnabled = true
        assertEquals(1, ReportStatusUtil.getWifiToggleStatus())
        wifi.isWifiEnabled = false
        assertEquals(0, ReportStatusUtil.getWifiToggleStatus())

        // LocationManager has no public setter for this, so the shadow's setLocationEnabled sets
        // it.
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        location.setLocationEnabled(true)
        assertEquals(1, ReportStatusUtil.getLocateToggleStatus())
        location.setLocationEnabled(false)
        assertEquals(0, ReportStatusUtil.getLocateToggleStatus())

        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
        bluetooth.setEnabled(true)
        assertEquals(1, ReportStatusUtil.getBluetoothToggleStatus())
        bluetooth.setEnabled(false)
        assertEquals(0, ReportStatusUtil.getBluetoothToggleStatus())
    }

    @Test
    fun locationPermissionCountsOnlyWhenFineAndCoarseAreGranted() {
        // With no permission the result is 0, and fine location alone is still 0. Only fine and
        // coarse together give 1.
        assertEquals(0, ReportStatusUtil.getLocatePermsGrantStatus())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(0, ReportStatusUtil.getLocatePermsGrantStatus())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(1, ReportStatusUtil.getLocatePermsGrantStatus())
    }

    @Test
    fun bluetoothTimeoutIsTracked() {
        SafetyCollectOmegaUtil.hh_safety_collect_timeout_bt(CollectType.BLUETOOTH, 15L)
        // last picks the newest matching event, since this class never clears the static event
        // list.
        val event = OmegaSDK.getTrackedEvents().last { it.eventId == "hh_safety_collect_timeout_bt" }
        // CollectType.BLUETOOTH is recorded as 1 in collect_type, and the timeout is kept as the
        // Long 15.
        assertEquals(listOf<Any>(1, 15L), listOf(event.attrs["collect_type"], event.attrs["timeout_second"]))
    }

    @Test
    fun onlyBondedMapsToBonded() {
        assertEquals(1, ReportStatusUtil.getBluetoothBondState("bonded"))
        assertEquals(0, ReportStatusUtil.getBluetoothBondState("unbonded"))
        // Any string other than exactly bonded maps to 0, including the in-progress bonding.
        assertEquals(0, ReportStatusUtil.getBluetoothBondState("bonding"))
    }
}
