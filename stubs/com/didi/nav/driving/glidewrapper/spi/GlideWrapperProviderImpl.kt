// Stand-in for the nav SDK's image-loader implementation, on the served Glide 4.16.0: each request
// runs on the Glide RequestManager of the builder's owner. Registered through META-INF/services.
package com.didi.nav.driving.glidewrapper.spi

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper

class GlideWrapperProviderImpl : GlideWrapperProvider {
    private fun manager(builder: GlideWrapperBuilder): RequestManager = when (val owner = builder.owner) {
        is FragmentActivity -> Glide.with(owner)
        is Fragment -> Glide.with(owner)
        is View -> Glide.with(owner)
        is android.app.Fragment -> Glide.with(owner.activity)
        is Context -> Glide.with(owner)
        else -> throw IllegalStateException("no owner for the request")
    }

    private fun <R> request(builder: RequestWrapperBuilder<R>) = manager(builder.builder).`as`(builder.resourceClass).load(builder.model)

    override fun <R> preload(builder: RequestWrapperBuilder<R>) {
        request(builder).preload()
    }

    override fun <R> into(builder: RequestWrapperBuilder<R>, imageView: ImageView?) {
        imageView?.let { request(builder).into(it) }
    }

    override fun <R> into(builder: RequestWrapperBuilder<R>, target: TargetWrapper<R>?) {
        target ?: return
        request(builder).into(object : CustomTarget<R>() {
            override fun onResourceReady(resource: R & Any, transition: Transition<in R>?) = target.onResourceReady(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = target.onLoadFailed()

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun resumeRequests(builder: GlideWrapperBuilder) = manager(builder).resumeRequests()

    override fun pauseRequests(builder: GlideWrapperBuilder) = manager(builder).pauseRequests()
}
