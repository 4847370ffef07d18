// Stand-in for the DRN bundle-manager SDK: the bundle server's answer envelope (code 0 = found).
package com.draberio.bundle.manager.repo

class DRNResponse<T>(val code: Int = 0, val data: T? = null)
