// Stand-in for the DRN bundle-manager SDK: the bundle server's request and answer bodies.
package com.draberio.bundle.manager.model

class BundleRequest

class SingleBundleRequest

class SingleBundle(val name: String? = null, val version: String? = null)

class BatchBundle
