// Stand-in for the DRN bundle-manager SDK: the outcome of a bundle operation.
package com.draberio.bundle.manager.model

class DRNBundleResult
