// Stand-in for the nav SDK's request builder: one load of a model as a resource of type R, handed
// to the registered provider through GlideWrapper.
package com.didi.nav.driving.glidewrapper

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.target.TargetWrapper

class RequestWrapperBuilder<R>(val builder: GlideWrapperBuilder, val resourceClass: Class<R>, val model: Any?) {
    fun into(imageView: ImageView) = GlideWrapper.into(this, imageView)

    fun into(target: TargetWrapper<R>) = GlideWrapper.into(this, target)

    fun preload() = GlideWrapper.preload(this)
}
