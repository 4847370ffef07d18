/*
 * Writes Teemo's info lines under the fixed tag Teemo through Logger.
 */
package com.didiglobal.teemo.log

object LogUtil {
    fun info(message: String) {
        Logger.info("Teemo", message)
    }
}
