/*
 * Defines what an image-loading backend must implement: preloading a request, loading it into an
 * ImageView or a target wrapper, and pausing or resuming requests. Views and targets may be null,
 * so implementations must handle their absence.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.Keep

@Keep
interface GlideWrapperProvider {
    fun <R> preload(builder: RequestWrapperBuilder<R>)
    fun <R> into(builder: RequestWrapperBuilder<R>, imageView: ImageView?)
    fun <R> into(builder: RequestWrapperBuilder<R>, target: TargetWrapper<R>?)
    fun resumeRequests(builder: GlideWrapperBuilder)
    fun pauseRequests(builder: GlideWrapperBuilder)
}
