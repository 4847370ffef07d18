/*
 * Source-retained annotation for parameters, fields and functions whose Int values are among the
 * three constants below.
 */
package com.didi.sdk.business.core.assistantwindow.model

@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class BusinessSubState {
    companion object {
        const val NONE = 0
        const val ORDER_BOOMING = 1
        const val ORDER_BOOM_COMING = -1
    }
}
