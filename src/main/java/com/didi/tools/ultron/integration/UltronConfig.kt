package com.didi.tools.ultron.integration

import com.didi.sdk.tools.utils.ktx.appContext

/**
 * Whether the Ultron so-loader starts asynchronously: the Apollo toggle, as cached by UltronUtils,
 * and the local switch, which this app never turns off.
 */
class UltronConfig {

    fun isApolloEnabled(): Boolean = UltronUtils.isEnableAsync(appContext)

    fun isSwitchEnabled(): Boolean = true

    companion object {
        @JvmField
        val instance = UltronConfig()
    }
}
