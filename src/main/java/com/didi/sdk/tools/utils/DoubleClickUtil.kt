/*
 * Flags a click as a repeat when it comes within an interval of the last accepted click.
 */
package com.didi.sdk.tools.utils

class DoubleClickUtil {
    companion object {
        private var sLastClickTime: Long = 0
        private const val DEFAULT_INTERVAL_MS = 1000

        @JvmStatic
        fun isFastDoubleClick(): Boolean = isFastDoubleClick(DEFAULT_INTERVAL_MS)

        @JvmStatic
        fun isFastDoubleClick(timeLength: Int): Boolean {
            val time = System.currentTimeMillis()
            val timeD = time - sLastClickTime
            // A repeat returns before the timestamp update, so a rejected tap never extends the
            // window.
            if (timeD in 1 until timeLength) {
                return true
            }
            sLastClickTime = time
            return false
        }

    }

}
