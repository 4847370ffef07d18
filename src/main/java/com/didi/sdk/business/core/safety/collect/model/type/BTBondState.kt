/*
 * Source-only marker annotation whose companion holds the Int codes for a bond state: 0, 1 or 2.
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
/**
 * With SOURCE retention the annotation is absent from compiled classes, so nothing checks these
 * values at run time.
 */
@Retention(value = AnnotationRetention.SOURCE)
annotation class BTBondState {

    companion object {
        const val UN_BONDED = 0
        const val BONDED = 1
        const val BONDING = 2
    }
}
