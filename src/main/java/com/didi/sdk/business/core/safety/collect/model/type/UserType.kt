/*
 * Source-retained IntDef annotation that limits annotated Int parameters, fields and function
 * results to the two user-type constants below.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import androidx.annotation.IntDef

/**
 * 用户类型
 */
@IntDef(UserType.PSG, UserType.DRIVER)
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class UserType {
    companion object {
        const val PSG = 1
        const val DRIVER = 2
    }
}
