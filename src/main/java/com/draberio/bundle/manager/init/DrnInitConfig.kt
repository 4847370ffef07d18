/*
 * Reads an Apollo toggle and experiment parameters that decide whether the bundle manager starts
 * and how often bundle updates are polled.
 */
package com.draberio.bundle.manager.init

import com.didichuxing.apollo.sdk.Apollo

internal const val APOLLO_DRN_INIT = "switch_drn_init"
internal const val APOLLO_DRN_MANAGER_INIT = "drn_bundle_manager_init"

internal fun isAllowBundleManagerInit(): Boolean {
    return Apollo.getToggle(APOLLO_DRN_MANAGER_INIT, true).allow()
}

// Configured value is multiplied by 1000 to get milliseconds.
internal fun getForeBackInterval(): Long {
    return (Apollo.getToggle(APOLLO_DRN_INIT).experiment.getParam("update_polling_min_interval", 60) * 1000).toLong()
}

internal fun getPollingInterval(): Long {
    // Same conversion as the interval above: with the fallback value 120, this yields 120000 ms.
    return (Apollo.getToggle(APOLLO_DRN_INIT).experiment.getParam("update_polling_interval", 120) * 1000).toLong()
}
