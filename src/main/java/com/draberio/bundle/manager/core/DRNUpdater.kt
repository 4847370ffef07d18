/*
 * Fetches one bundle's record through BundleRepo and, when the response succeeds, passes its name
 * and version to BundleInstaller, logging the install result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.init.Log
import com.draberio.bundle.manager.repo.BundleRepo

internal object DRNUpdater {

    /**
     * 检查并更新单个bundle
     */
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val bundleData = BundleRepo().fetch(bundleName, "")
        // Any nonzero code counts as failure, just like null.
        if (bundleData == null || bundleData.code != 0) {
            Log.bundle.log("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }
        bundleData.data?.let {
            BundleInstaller.install(it.name, it.version, false) { result ->
                Log.bundle.info("bundle异步更新结果，$result")
            }
        }
    }
}
