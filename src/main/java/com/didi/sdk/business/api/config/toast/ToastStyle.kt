/*
 * Tags functions, fields and parameters that hold a toast style Int, whose allowed values are the
 * companion constants; SOURCE retention drops the tag from compiled classes.
 */
package com.didi.sdk.business.api.config.toast

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE) annotation class ToastStyle {
    companion object {
        const val KF = 1
        const val HH = 2
    }
}
