/*
 * Reports whether the receiver names a class Class.forName can load, which also initializes that
 * class.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

internal fun String.isClassExists(): Boolean {
    return try {
        Class.forName(this)
        true
    } catch (ignored: ClassNotFoundException) {
        false
    }
}
