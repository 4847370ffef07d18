/*
 * Limits an Int permission category to 1 through 5 through a lint IntDef check that is kept in
 * source only, so callers pass these constants and not raw numbers.
 */
package com.didi.sdk.business.api.hundredseventyonexmxfbbpc

import androidx.annotation.IntDef

/**
 * 类型[Int]值集合定义
 *
 */
@IntDef(PermissionCategory.CAMERA, PermissionCategory.SDCARD, PermissionCategory.LOCATION, PermissionCategory.CALENDAR, PermissionCategory.PHONE_INFO)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
public annotation class PermissionCategory {
    /**
     * Numbering starts at 1, so 0 is never a valid category, and any new constant must also go
     * into the IntDef list.
     */
    companion object {
        /**
         * 相机
         */
        const val CAMERA = 1
        /**
         * 存储
         */
        const val SDCARD = 2
        /**
         * 位置
         */
        const val LOCATION = 3
        /**
         * 日历
         */
        const val CALENDAR = 4
        /**
         * 手机信息
         */
        const val PHONE_INFO = 5
    }
}
