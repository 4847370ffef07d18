/*
 * Holds the string constants of the drn router: the scheme and host, the query parameter names for
 * bundle, page, URL and delegate, the container activity's class name, and other keys passed along
 * with routing.
 */
package com.didi.drn.router.adapter

object DrnConst {
    const val scheme = "drn"
    const val router = "router"
    const val bundleParam = "drnBundle"
    const val pageParam = "drnPage"
    const val urlParam = "drnUrl"
    const val delegateParam = "drnDelegate"
    const val containerActivity = "com.didi.drn.container.DRNActivity"
    const val containerDelegateParam = "DRN_CONTAINER_DELEGATE"
    const val instanceConfigParam = "DRN_INSTANCE_CONFIG"
    const val pagePath = "/page"
    const val devPath = "dev"
    const val urlsKey = "drnURLs"
    const val isNewBundleManagerParam = "isNewBundleManager"
}
