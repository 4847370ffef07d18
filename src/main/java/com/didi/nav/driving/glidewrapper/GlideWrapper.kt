package com.didi.nav.driving.glidewrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.didi.nav.driving.glidewrapper.spi.GlideWrapperProvider
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.ServiceLoader

/**
 * The provider lookup in init runs once, on first access to this object, on whichever thread
 * touches it first.
 */
object GlideWrapper {
    /**
     * Stays unset if no provider is registered. The with() calls still work, but into, preload,
     * pauseRequests and resumeRequests then throw UninitializedPropertyAccessException.
     */
    private lateinit var sBaseProvider: GlideWrapperProvider

    init {
        initProvider()
    }

    // The last provider found by the service loader wins.
    private fun initProvider() {
        for (provider in ServiceLoader.load(GlideWrapperProvider::class.java)) {
            sBaseProvider = provider
        }
    }

    /**
     * Returns a builder to use to create requests that can be owned by the given [Context].
     *
     * @param context The context to use.
     * @return A GlideWrapperBuilder for the given context that can be used to start a load.
     */
    @JvmStatic
    fun with(context: Context): GlideWrapperBuilder {
        // Every with() overload returns a new builder, so requests started from separate calls
        // share no builder state.
        return GlideWrapperBuilder().with(context)
    }

    /**
     * Returns a builder to use to create requests that can be owned by the given [Activity].
     *
     * @param activity The activity to use.
     * @return A GlideWrapperBuilder for the given activity that can be used to start a load.
     */
    @JvmStatic
    fun with(activity: Activity): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(activity)
    }

    /**
     * Returns a builder to use to create requests that can be owned by the given [FragmentActivity].
     *
     * @param activity The activity to use.
     * @return A GlideWrapperBuilder for the given activity that can be used to start a load.
     */
    @JvmStatic
    fun with(activity: FragmentActivity): GlideWrapperBuilder{
        return GlideWrapperBuilder().with(activity)
    }

    /**
     * Returns a builder to use to create requests that can be owned by the given [Fragment].
     *
     * @param xFragment The support fragment to use.
     * @return A GlideWrapperBuilder for the given fragment that can be used to start a load.
     */
    @JvmStatic
    fun with(xFragment: Fragment): GlideWrapperBuilder{
        return GlideWrapperBuilder().with(xFragment)
    }

    /**
     * Returns a builder to use to create requests that can be owned by the given [android.app.Fragment].
     *
     * @param fragment The fragment to use.
     * @return A GlideWrapperBuilder for the given fragment that can be used to start a load.
     */
    @JvmStatic
    fun with(fragment: android.app.Fragment): GlideWrapperBuilder {
        return GlideWrapperBuilder().with(fragment)
    }

    /**
     * Returns a builder to use to start a load on a View.
     *
     * @param view The view to use.
     * @return A GlideWrapperBuilder for the View.
     */
    @JvmStatic
    fun with(view: View): GlideWrapperBuilder{
        return GlideWrapperBuilder().with(view)
    }

    /**
     * The entry points below are internal, so requests reach the provider only through the
     * builders. They forward unchanged and need an initialized sBaseProvider.
     */
    internal fun <R> into(builder: RequestWrapperBuilder<R>, imageView: ImageView) {
        sBaseProvider.into(builder, imageView)
    }

    internal fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>) {
        sBaseProvider.into(builder, targetWrapper)
    }

    internal fun <R> preload(builder: RequestWrapperBuilder<R>) {
        sBaseProvider.preload(builder)
    }

    internal fun pauseRequests(builder: GlideWrapperBuilder) {
        sBaseProvider.pauseRequests(builder)
    }

    internal fun resumeRequests(builder: GlideWrapperBuilder) {
        sBaseProvider.resumeRequests(builder)
    }
}
