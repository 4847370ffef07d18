package com.didi.sdk.tools.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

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

        /** The text drawn in the given colour; empty for null. */
        @JvmStatic
        fun getColoredText(text: String?, color: Int): CharSequence {
            val spannable = SpannableString(text ?: "")
            spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannable
        }
    }
}
