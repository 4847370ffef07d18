/*
 * Restricts an Int permission client type to 1 or 2 through a lint IntDef check that is kept in
 * source only.
 */
package com.didi.sdk.business.api.hundredseventyonexmxfbbpc

import androidx.annotation.IntDef

/**
 * 类型[Int]值集合定义
 *
 */
@IntDef(PermissionClientType.HH, PermissionClientType.KF)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
public annotation class PermissionClientType {
    companion object {
        /**
         * 0 is not in the set, so it is never a valid value.
         */
        const val HH = 1
        const val KF = 2
    }
}
