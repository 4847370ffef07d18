/*
 * Single-method contract for sending a map of values under an event key.
 */
package com.didi.tools.jvmti.report

interface Reporter {

    fun report(key: String, info: Map<String, Any>)
}
