/*
 * Declares a source-only marker annotation whose companion holds the Int codes for where a mode
 * was opened: 0, 1 or 2.
 */
package com.didi.sdk.business.core.modesettings.api.hundredseventyoneecwmvg

/**
 * @description: Mode打开的来源
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ModeOpenSource {

    /**
     * The annotation is dropped at compile time, so only these constants stay usable.
     */
    companion object {
        /**
         * 其他
         */
          const val OTHER: Int = 0

        /**
         * 正常
         */
          const val NORMAL: Int = 1

        /**
         * 失败弹窗
         */
          const val FAIL_DIALOG: Int = 2
    }
}
