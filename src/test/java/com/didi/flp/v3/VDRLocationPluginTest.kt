/*
 * Drives the VDR location plugin through its native bridge. Start and stop flip
 * JniUtils.vdrRunning. Fused fixes pushed through NativeUtils.listener reach the location
 * listener, along with the slope, confidence and GNSS-calibration callbacks. Fixes with bad
 * coordinates are dropped and logged to FlpUtils.records, and reStart passes the last ephemeris
 * path to native code. Each test calls drainEskf after start, stop or reStart and before it reads
 * native state.
 */
package com.didi.flp.v3

import com.didi.flp.utils.FlpUtils
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationError
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VDRLocationPluginTest {
    /**
     * Holds every fix delivered to the listener, in order. The non-null assertion in the listener
     * fails the test if a null location arrives.
     */
    private val fixes = mutableListOf<DLocation>()
    private val listener = object : DLocationListener {
        override fun onLocationError(error: DLocationError?) {}
        override fun onLocationChanged(location: DLocation?) { fixes.add(location!!) }
    }

    /**
     * Posts a marker task to the ESKF dispatcher and waits up to 5 seconds for it to run, failing
     * the test if it does not run in time.
     */
    private fun drainEskf() {
        val latch = CountDownLatch(1)
        eskfWorkThreadDispatcher.post { latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
    }

    private fun startedPlugin(): VDRLocationPlugin {
        // Gets the plugin from DLocationPlugin's registry by its VDR alias and casts it to the
        // concrete class to reach its callback setters.
        val plugin = DLocationPlugin.getDLocationPlugin(DLocationPlugin.ALIAS_DIDI_VDR) as VDRLocationPlugin
        plugin.setLocationListener(listener)
        plugin.start()
        drainEskf()
        return plugin
    }

    @Test
    fun startRunsNativeVdrAndDeliversFusedFixesWithTheirCallbacks() {
        val plugin = startedPlugin()
        assertTrue(JniUtils.vdrRunning)
        val slopes = mutableListOf<VDRLocationPlugin.SlopeStatusEnum>()
        val confidences = mutableListOf<VDRLocationPlugin.LowConfidenceStatusEnum>()
        val gnss = mutableListOf<DLocationExtraGNSSCalInfo>()
        plugin.setSlopeStatusCallBack(object : VDRLocationPlugin.SlopeStatusCallBack {
            override fun onSlope(slopeStatus: VDRLocationPlugin.SlopeStatusEnum) { slopes.add(slopeStatus) }
        })
        plugin.setLowConfidenceStatusCallBack(object : VDRLocationPlugin.LowConfidenceStatusCallBack {
            override fun onStatus(lowConfidenceStatusEnum: VDRLocationPlugin.LowConfidenceStatusEnum) { confidences.add(lowConfidenceStatusEnum) }
        })
        plugin.setGnssCalResultCallBack(object : VDRLocationPlugin.GnssCalResultCallBack {
            override fun onResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo) { gnss.add(dLocationExtraGNSSCalInfo) }
        })
        val cal = DLocationExtraGNSSCalInfo()
        // This fix has in-range coordinates and no NaN argument, so it passes the checks that the
        // second test exercises. The extras map is keyed by each extra's class name.
        val fix = DLocation(39.9, 116.4, 5f, 90f, 10f, mapOf(
            DLocationExtraVDRInfo::class.java.name to DLocationExtraVDRInfo(1, 0),
            DLocationExtraGNSSCalInfo::class.java.name to cal))
        // The test expects the VDR extra built with (1, 0) to give TUNNEL_IN and HIGH, and the
        // calibration extra to be passed on as the same instance.
        NativeUtils.listener!!.onFuseLocChanged(fix)
        assertEquals(listOf(fix), fixes)
        assertEquals(listOf(VDRLocationPlugin.SlopeStatusEnum.TUNNEL_IN), slopes)
        assertEquals(listOf(VDRLocationPlugin.LowConfidenceStatusEnum.HIGH), confidences)
        assertEquals(listOf(cal), gnss)
        plugin.stop()
        drainEskf()
        assertFalse(JniUtils.vdrRunning)
    }

    @Test
    fun fixesWithNaNOrOutOfRangeCoordinatesAreDroppedAndRecorded() {
        startedPlugin()
        // Clears records from earlier work, so the list below holds only these three fixes.
        FlpUtils.records.clear()
        // A NaN third argument is recorded as "Nan". The (0, 0) fix and the latitude-91 fix below
        // are recorded as "Correct". None of the three reaches the listener.
        NativeUtils.listener!!.onFuseLocChanged(DLocation(39.9, 116.4, Float.NaN))
        NativeUtils.listener!!.onFuseLocChanged(DLocation(0.0, 0.0))
        NativeUtils.listener!!.onFuseLocChanged(DLocation(91.0, 116.4))
        assertTrue(fixes.isEmpty())
        assertEquals(listOf("Nan", "Correct", "Correct"), FlpUtils.records.map { it.first })
    }

    @Test
    fun restartHandsTheLastLoadedEphemerisFileToNative() {
        // Set before the plugin starts, so that reStart can pass this path to native code, where
        // it shows up as JniUtils.ephFilePath.
        Utils.sLastSuccessEphemerisFilePath = "/data/eph.bin"
        startedPlugin().reStart()
        drainEskf()
        assertEquals("/data/eph.bin", JniUtils.ephFilePath)
        assertTrue(JniUtils.vdrRunning)
    }
}
