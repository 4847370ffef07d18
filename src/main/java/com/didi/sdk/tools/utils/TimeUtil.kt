/*
 * Formats and compares timestamps for display, offering pattern constants, countdown text, the
 * current time in seconds or milliseconds, and calendar checks. The current-time helpers compare
 * the clock with a threshold to decide whether to scale it, and isSameDay fixes a UTC+8 zone while
 * the other calendar and format calls use the device default.
 */
package com.didi.sdk.tools.utils

import com.didichuxing.security.safecollector.DeviceInfoProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtil {
    companion object {
        private const val MILLISECOND_SPEC = 1000

        const val YYMD = "yyyy年MM月dd日"

        const val MS = "mm分ss秒"

        const val MD = "MM月dd日"

        const val YMD = "yyyy-MM-dd"

        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"

        const val MDHM = "MM-dd HH:mm"

        const val MD_HMS = "MM-dd HH:mm:ss"

        const val MD_OR_HM = "MM/dd HH:mm"

        const val MD_HM = "MM月dd日 HH:mm"

        const val HM = "HH:mm"

        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"

        //时间戳的阈值，判断是否是秒
        private const val TIME_THRESHOLD = 100000000000.0


        @JvmStatic
        fun getFormattedCountdown(ms: Long): String {
            // For 125000 ms, 125 s gives second 5 and minute 2, so the text is 02:05; whole hours
            // are dropped by the modulo.
            val second = ms / MILLISECOND_SPEC % 60L
            val minute = ms / MILLISECOND_SPEC / 60L % 60L
            return String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }

        @JvmStatic
        fun currentTimeSeconds(): Long {
            var currTime = System.currentTimeMillis()
            // System.currentTimeMillis returns milliseconds, which exceed this threshold for
            // current dates, so the value is divided by 1000.
            if (currTime > TIME_THRESHOLD) {
                currTime /= 1000
            }
            return currTime
        }

        @JvmStatic
        fun currentTimeMillis(): Long {
            var currTime = System.currentTimeMillis()
            // The multiply applies only when the clock reads under the threshold; a millisecond
            // clock for current dates is already above it.
            if (currTime < TIME_THRESHOLD) {
                currTime *= 1000
            }
            return currTime
        }

        //获取当前的时区、
        @JvmStatic
        fun getCurrentTimeZone(): String? {
            return DeviceInfoProvider.getTimeZone().toString()
        }


        /**
         * 时间戳转时间
         */
        @JvmStatic
        fun formatTime(ms: Long, format: String?): String? {
            // An empty pattern gives an empty string before any SimpleDateFormat is built.
            if (StringUtils.isEmpty(format)) {
                return ""
            }
            // This constructor uses the default locale and time zone, so the output follows device
            // settings.
            val df = SimpleDateFormat(format)
            return df.format(Date(ms))
        }


        @JvmStatic
        fun formatCurrentTime(format: String?): String? {
            return formatTime(currentTimeMillis(), format)
        }

        /**
         * 是否同一天
         *
         * @param millisec1
         * @param millisec2
         * @return
         */
        @JvmStatic
        fun isSameDay(millisec1: Long, millisec2: Long): Boolean {
            val cal1 = Calendar.getInstance()
            cal1.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal1.timeInMillis = millisec1
            val cal2 = Calendar.getInstance()
            cal2.timeZone = TimeZone.getTimeZone("GMT+08:00")
            cal2.timeInMillis = millisec2
            // Both calendars use UTC+8, so two instants match when they fall on the same calendar
            // day there, whatever the device zone.
            return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                    cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
        }

        // 返回 [日, 时, 分]
        @JvmStatic
        fun getDayHourMinFromTimeStamp(time: Long): IntArray? {
            val arr = IntArray(3)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = time
            // This is the day of the month in the device zone, not a count of elapsed days.
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            arr[0] = day
            arr[1] = hour
            arr[2] = minute
            return arr
        }
    }
}
