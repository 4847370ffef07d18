/*
 * These plain JVM tests cover closeQuietly, DoubleClickUtil and TimeUtil's formatting and day
 * arithmetic. DoubleClickUtil's answer depends on earlier calls, so the order and the sleeps in
 * that test matter. The time-zone test changes the JVM default zone and restores it in finally so
 * that other tests are not affected.
 */
package com.didi.sdk.tools.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.util.TimeZone

class ToolsUtilsTest {

    @Test
    fun closeQuietlyClosesAndSwallowsErrors() {
        var closed = false
        val stream = object : ByteArrayInputStream(ByteArray(0)) {
            override fun close() { closed = true }
        }
        // closeQuietly returns its receiver after calling close on it.
        assertEquals(stream, stream.closeQuietly())
        assertTrue(closed)
        // The IOException thrown by close is swallowed, and a null receiver returns null.
        Closeable { throw IOException("broken") }.closeQuietly()
        assertNull((null as Closeable?).closeQuietly())
    }

    @Test
    fun secondClickWithinTheWindowIsBlocked() {
        // The first call is expected to be false because no recent click is stored. A call 5 ms
        // later falls inside the default window and is blocked. With a 1 ms window, 5 ms later is
        // allowed again.
        assertFalse(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(5)
        assertTrue(DoubleClickUtil.isFastDoubleClick())
        Thread.sleep(5)
        assertFalse(DoubleClickUtil.isFastDoubleClick(1))
    }

    @Test
    fun countdownDropsHours() {
        // 3725000 ms is 1 h 2 min 5 s; the countdown shows only "02:05", dropping the hour.
        assertEquals("02:05", TimeUtil.getFormattedCountdown(3725000))
    }

    @Test
    fun formatsTimeAndSplitsTimestampInTheDeviceZone() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // 97440000 ms = 86400000 + 3 × 3600000 + 4 × 60000, which is day 2, 03:04 in UTC, so
            // the split gives [2, 3, 4].
            assertEquals("1970-01-02 03:04", TimeUtil.formatTime(97440000L, "yyyy-MM-dd HH:mm"))
            assertEquals(listOf(2, 3, 4), TimeUtil.getDayHourMinFromTimeStamp(97440000L)!!.toList())
            assertEquals("UTC", TimeUtil.getCurrentTimeZone())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun emptyPatternGivesEmptyText() {
        // An empty pattern and a null pattern both give empty text.
        assertEquals("", TimeUtil.formatTime(0, ""))
        assertEquals("", TimeUtil.formatCurrentTime(null))
    }

    @Test
    fun currentTimeInSecondsAndMillis() {
        val millis = TimeUtil.currentTimeMillis()
        // Seconds must match millis / 1000 within 1. A value above 1e11 shows that milliseconds,
        // not seconds, were returned.
        assertTrue(Math.abs(millis / 1000 - TimeUtil.currentTimeSeconds()) <= 1)
        assertTrue(millis > 100000000000L)
    }

    @Test
    fun sameDayCountsInUtcPlus8() {
        // 2023-01-01T16:30Z and 2023-01-02T15:00Z both fall on 2 January at UTC+8.
        assertTrue(TimeUtil.isSameDay(1672590600000L, 1672671600000L))
        // 15:59Z and 16:01Z on 1 January straddle midnight at UTC+8.
        assertFalse(TimeUtil.isSameDay(1672588740000L, 1672588860000L))
        // The same day of the year in another year is another day.
        assertFalse(TimeUtil.isSameDay(1672671600000L, 1672671600000L + 365L * 86400000L))
    }
}
