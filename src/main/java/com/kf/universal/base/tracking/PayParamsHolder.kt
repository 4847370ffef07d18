package com.kf.universal.base.tracking

import com.kf.universal.open.param.UniversalPayParams

/** Holds the pay params of the current pay page, for tracking. */
object PayParamsHolder {
    @Volatile
    var payParams: UniversalPayParams? = null
}
