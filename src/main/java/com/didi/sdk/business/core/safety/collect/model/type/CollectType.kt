/*
 * Source-only marker annotation for Int collection-type codes, with the two allowed values kept in
 * its companion.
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
annotation class CollectType {
    companion object {
        /**
         * Codes start at 1, so a zero value matches neither constant.
         */
        const val BLUETOOTH = 1
        const val WIFI = 2
    }
}
