/*
 * Mirrors a remote toggle into key-value storage and serves the stored flag, falling back to false
 * when nothing was stored yet.
 */
package com.didi.sdk.business.core.msg.msghandle

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.KVStorageServiceProvider
import com.didi.sdk.business.api.KVStorageServiceLocator
import com.didichuxing.apollo.sdk.Toggle

object RegisterPushControlApollo {
    private const val REGISTER_PUSH_PARAM = "REGISTER_PUSH_PARAM"

    private val mRegisterPushStorage: KVStorageServiceProvider.Storage = KVStorageServiceLocator.getInstance().getStorage("register_push_switch")
    // Read once at startup; a toggle change only takes effect on the next launch.
    private val mRegisterPushParam = mRegisterPushStorage.getBoolean(REGISTER_PUSH_PARAM, false)

    init {
        // Registered after the property initializers run, so even an immediate callback only
        // rewrites storage and never the cached flag.
        ApolloServiceProvider.getInstance().addToggleChangeListener("hhdriver_register_push_switch"){
            onRegisterPushSwitchChanged(it)
        }
    }

    private fun onRegisterPushSwitchChanged(config: Toggle?) {
        // A null toggle counts as off, so storage is overwritten with false rather than left
        // unchanged.
        if (config != null && config.isAllowed()) {
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, true)
        } else {
            mRegisterPushStorage.putBoolean(REGISTER_PUSH_PARAM, false)
        }
    }

    fun getRegisterPushParamControl(): Boolean {
        return mRegisterPushParam
    }

}
