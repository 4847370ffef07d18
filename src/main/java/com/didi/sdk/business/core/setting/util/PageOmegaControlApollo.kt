/*
 * Keeps a page flag backed by key-value storage, and registers a remote toggle listener that
 * writes the toggle's state into that storage.
 */
package com.didi.sdk.business.core.setting.util

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.KVStorageManager
import com.didichuxing.apollo.sdk.ApolloToggle

object PageOmegaControlApollo {
    private const val PAGE_OMEGA_CONTROL_KEY = "PAGE_OMEGA_CONTROL"
    private val storage =
        KVStorageManager.getInstance().getStorage("page_omega_control")
    
    // Read once; a toggle change is stored and only takes effect on the next start
    private val mPageOmegaControl: Boolean = storage.getBoolean(PAGE_OMEGA_CONTROL_KEY, false)
    
    /**
     * Runs after the property initializers above, so storage exists before the listener can fire.
     */
    init {
        ApolloManager.getInstance().addToggleListener("hhdriver_page_omega_control") {
            onToggleChanged(it)
        }
    }
    
    private fun onToggleChanged(toggle: ApolloToggle?) {
        // A null toggle stores false, the same as a toggle that does not allow.
        if (toggle != null && toggle.isAllow) {
            storage.putBoolean(PAGE_OMEGA_CONTROL_KEY, true)
        } else {
            storage.putBoolean(PAGE_OMEGA_CONTROL_KEY, false)
        }
    }

    fun getPageOmegaControl(): Boolean = mPageOmegaControl
}
