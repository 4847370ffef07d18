/*
 * Forwards monitoring events to the Omega SDK; the string constants below serve as keys and values
 * inside the reported maps.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {

    private const val REPORT_KEY = "tech_jvmti_apm"

    const val JVMTI_STATE = "jvmti_state"
    const val ENABLE = "enable"
    const val DISABLE = "disable"
    const val ERROR = "error"

    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"

    const val INFO = "info"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    /**
     * Files every map under the single fixed REPORT_KEY event, so callers only choose the map's
     * contents.
     */
    fun report(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }
}
