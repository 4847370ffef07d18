// Stand-in for the DRN bundle-manager SDK: a bundle as the bundle server describes it.
package com.draberio.bundle.manager.model

class BundleInfo(
    val id: String? = null,
    val version: String? = null,
    val url: String? = null,
    val md5: String? = null,
    val size: Long = 0,
    val path: String? = null
)
