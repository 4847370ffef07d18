/*
 * Tests common helpers of the location SDK: plugin lookup by alias, LogHelper's routing of
 * exceptions, DAppContextCache, the fix-range and class-lookup extensions, the sensor runnables
 * that pass samples on to JniUtils, and cloneLocation. Each test checks one helper on its own,
 * using Robolectric's application and log shadows.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import android.location.Location
import com.didi.flp.v3.AccelerationUpdateRunnable
import com.didi.flp.v3.OrientationUpdateRunnable
import com.didi.flp.v3.cloneLocation
import com.didi.flp.v3.jni.JniUtils
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache
import com.didichuxing.bigdata.dp.locsdk.common.ext.isClassExists
import com.didichuxing.bigdata.dp.locsdk.common.ext.locCorrect
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LocSdkCommonTest {
    @Test
    fun unknownAliasFallsBackToTheDefaultPlugin() {
        // An alias with no matching plugin yields DefaultDLocationPlugin rather than null.
        val plugin = DLocationPlugin.getDLocationPlugin(DLocationPlugin.ALIAS_DIDI_RTK)
        assertTrue(plugin is DefaultDLocationPlugin)
    }

    @Test
    fun exceptionsReachTheSdkLoggerAndPlainOrEmptyLinesDoNot() {
        // The log is cleared first, so only lines from this test are counted under "DLS/NewLoc".
        ShadowLog.clear()
        LogHelper.log("quiet")
        LogHelper.forceLogBamai("")
        LogHelper.logException(IllegalStateException("lost fix"))
        val lines = ShadowLog.getLogsForTag("DLS/NewLoc")
        // Only the exception is written to that tag. The plain line and the empty forced line add
        // nothing there.
        assertEquals(1, lines.size)
        assertTrue(lines[0].msg.startsWith("writeException ->java.lang.IllegalStateException: lost fix"))
    }

    @Test
    fun contextCacheKeepsTheApplicationContextAndItsDirs() {
        val context = RuntimeEnvironment.getApplication()
        DAppContextCache.setApplicationContext(context)
        assertSame(context, DAppContextCache.getApplicationContext())
        assertEquals(context.cacheDir, DAppContextCache.getCacheDir())
        assertEquals(context.getExternalFilesDir(null), DAppContextCache.getExternalFilesDir(null))
    }

    @Test
    fun fixRangeRulesAndClassLookup() {
        // Latitude 90 and longitude -180 lie on the bounds and still pass.
        assertTrue(DLocation(90.0, -180.0).locCorrect())
        // 0,0 is rejected even though both values are within range.
        assertFalse(DLocation(0.0, 0.0).locCorrect())
        // A longitude of 180.5 is beyond 180, so the fix fails.
        assertFalse(DLocation(10.0, 180.5).locCorrect())
        assertTrue("java.lang.String".isClassExists())
        assertFalse("com.example.Missing".isClassExists())
    }

    @Test
    fun sensorSamplesReachNative() {
        AccelerationUpdateRunnable(floatArrayOf(0.1f, 0.2f, 9.8f), 1L, 2L).run()
        OrientationUpdateRunnable(30f, 1f, 2f, 3L).run()
        // Running each runnable hands its values to JniUtils, which keeps the last arrays. A delta
        // of 0 requires exact equality.
        assertArrayEquals(floatArrayOf(0.1f, 0.2f, 9.8f), JniUtils.lastAcceleration, 0f)
        assertArrayEquals(floatArrayOf(30f, 1f, 2f), JniUtils.lastOrientation, 0f)
    }

    @Test
    fun cloneLocationCopiesAFix() {
        val fix = Location("gps").apply { latitude = 39.9; longitude = 116.4 }
        val copy = cloneLocation(fix)!!
        // The copy is a distinct Location object carrying the same coordinates.
        assertNotSame(fix, copy)
        assertEquals(116.4, copy.longitude, 0.0)
    }
}
