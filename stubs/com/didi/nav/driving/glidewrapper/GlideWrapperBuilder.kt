// Stand-in for the nav SDK's image-loading builder: remembers the owner (Context, Activity,
// Fragment or View) whose lifecycle the loads follow, and starts requests on it.
package com.didi.nav.driving.glidewrapper

import android.graphics.drawable.Drawable

class GlideWrapperBuilder {
    var owner: Any? = null
        private set

    fun with(owner: Any): GlideWrapperBuilder {
        this.owner = owner
        return this
    }

    fun load(model: Any?): RequestWrapperBuilder<Drawable> = RequestWrapperBuilder(this, Drawable::class.java, model)

    fun pauseRequests() = GlideWrapper.pauseRequests(this)

    fun resumeRequests() = GlideWrapper.resumeRequests(this)
}
