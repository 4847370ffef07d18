package com.didi.tools.jvmti.config

import com.didichuxing.apollo.sdk.Apollo

/**
 * The JVMTI APM settings, read from the Apollo toggle "jvmti_apm": on when the toggle allows, and the
 * ABIs it must not run on in its parameter "unsupported_abis" (comma-separated).
 */
object JvmtiSettings {

    private const val TOGGLE = "jvmti_apm"

    @JvmStatic
    fun isEnabled(): Boolean = Apollo.getToggle(TOGGLE).allow()

    @JvmStatic
    fun unsupportedAbis(): Collection<String> =
        Apollo.getToggle(TOGGLE).experiment.getParam("unsupported_abis", "")
            .split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
