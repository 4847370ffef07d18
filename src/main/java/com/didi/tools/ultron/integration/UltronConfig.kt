package com.didi.tools.ultron.integration

import com.didi.sdk.tools.utils.ktx.appContext

/**
 * Whether the Ultron so-loader starts asynchronously: the Apollo toggle, as cached by UltronUtils,
 * and the local switch, the system property "ultron.switch" (on unless "false").
 */
class UltronConfig {

    fun isApolloEnabled(): Boolean = UltronUtils.isEnableAsync(appContext)

    fun isSwitchEnabled(): Boolean = System.getProperty("ultron.switch", "true").toBoolean()

    companion object {
        @JvmField
        val instance = UltronConfig()
    }
}
