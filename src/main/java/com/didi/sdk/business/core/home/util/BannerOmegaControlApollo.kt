/*
 * Mirrors a remote toggle into key-value storage but exposes only the boolean read from storage
 * when this object is first accessed. The init block subscribes to toggle changes and persists
 * each one, while getBannerOmegaControl keeps returning that first snapshot.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.KVStorageProvider
import com.didichuxing.apollo.sdk.Toggle

object BannerOmegaControlApollo {
    private const val BANNER_OMEGA_CONTROL = "BANNER_OMEGA_CONTROL"
    
    private val storage = KVStorageProvider.getInstance().getStorage("banner_omega_control")
    // 只在初始化时读取一次，开关变化写入存储后下次启动才生效
    private val bannerOmegaControl = storage.getBoolean(BANNER_OMEGA_CONTROL, false)
    
    init {
        ApolloServiceProvider.getInstance().addToggleListener("hhdriver_banner_omega_control") { toggle ->
            updateBannerOmegaStorage(toggle)
        }
    }

    private fun updateBannerOmegaStorage(toggle: Toggle?) {
        // A null toggle is stored as false, the same as an off toggle.
        if (toggle != null && toggle.isOn) {
            storage.putBoolean(BANNER_OMEGA_CONTROL, true)
        } else {
            storage.putBoolean(BANNER_OMEGA_CONTROL, false)
        }
    }

    fun getBannerOmegaControl(): Boolean {
        return bannerOmegaControl
    }
}
