/*
 * Source-retained marker annotation for int parameters, fields and functions; its companion holds
 * the three event codes, valued 1 to 3.
 */
package com.peltelin.driver.order_serving.serving.model

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class SerialEventType {
    companion object {
        const val SERVING: Int = 0x1
        const val SERIAL_PULLING_FINISH: Int = 0x2
        const val SERIAL_GRAB_FAIL:      Int = 0x3
    }
}
