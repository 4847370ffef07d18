package com.didi.sdk.tools.utils

/**
 * String helpers, called both as StringUtils.isEmpty(x) and as StringUtils.instance.isEmpty(x).
 */
class StringUtils {
    companion object {
        @JvmStatic
        val instance: Companion
            get() = this

        @JvmStatic
        fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()
    }
}
