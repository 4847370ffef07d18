// Stand-in for the FLP SDK's native callbacks: keeps the fused-location listener, to which the
// native engine would hand each fused fix.
package com.didi.flp.v3.jni

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

object NativeUtils {
    var listener: FuseLocListener4Native? = null
        private set

    fun setFuseLocNativeListener(listener: FuseLocListener4Native) {
        this.listener = listener
    }

    interface FuseLocListener4Native {
        fun onFuseLocChanged(location: DLocation?)
    }
}
