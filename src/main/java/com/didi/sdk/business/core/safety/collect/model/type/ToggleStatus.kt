/*
 * Source-only marker annotation for Int open/close status codes, with a third code for unknown.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(value = AnnotationRetention.SOURCE)
annotation class ToggleStatus {

    companion object {
        const val CLOSE = 0
        const val OPEN = 1
        /**
         * UNKNOWN keeps an undetermined state apart from CLOSE, which is 0.
         */
        const val UNKNOWN = 2
    }
}
