/*
 * Limits an Int pay theme to 1 or 2 through a lint IntDef check that is kept in source only.
 */
package com.didi.sdk.business.api.hundredseventyonexmxfbbpc

import androidx.annotation.IntDef

/**
 * 支付主题
 *
 */
@IntDef(PayTheme.HH, PayTheme.KF)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class PayTheme {
    companion object {
        const val HH = 1
        const val KF = 2
    }
}
