// Stand-in for the nav SDK's load target: receives the loaded resource or the failure.
package com.didi.nav.driving.glidewrapper.target

interface TargetWrapper<R> {
    fun onResourceReady(resource: R)

    fun onLoadFailed()
}
