/*
 * Resolves resource ids to strings, colors, drawables and pixel sizes through the application
 * context from SpiDepsApi, and also converts dp to pixels, parses color strings, inflates layouts
 * and fetches ViewModels. These are member extensions, so callers need an ExtFunctionUtil receiver
 * in scope to use them. Both inflate helpers share one LayoutInflater, which is built from the app
 * context on first use.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil {

    companion object {
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(SpiDepsApi.getAppContext())
        }
    }

    /**
     * Ids of zero or below return "" without touching Resources.
     */
    fun Int.getAsString(): String =
        if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)

    fun Int.getAsString(vararg params: Any?): String =
        if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)

    /**
     * Ids of zero or below give color 0 rather than a lookup.
     */
    fun Int.getAsColor(): Int =
        if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)

    fun String?.parseAsColor(default: Int = 0) : Int {
        // A null string falls to default, and a malformed one makes parseColor throw, which
        // runCatching also maps to default.
        return kotlin.runCatching {
            this?.let {
                Color.parseColor(it)
            } ?: default
        }.getOrDefault(default)
    }

    fun Int.getAsDrawable(): Drawable =
        SpiDepsApi.getAppContext().resources.getDrawable(this)

    fun Int.getAsPixels(): Int =
        SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)

    /**
     * Uses system display metrics and truncates, so 1.5 at density 3.0 gives 4.5 and then 4.
     */
    fun Number.dp2px(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()

    fun Int.inflate(
        parent: ViewGroup? = null,
        attachToParent: Boolean = false
    ) = layoutInflater.inflate(this, parent, attachToParent)

    /**
     * With attachToParent true, inflate returns this parent rather than the layout root.
     */
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    /**
     * 获取内部viewmodel 包括activity、fragment
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        // An existing model in the owner's store is reused, but configLiveData still runs on every
        // call.
        return ViewModelProvider(this).get(T::class.java).apply { configLiveData() }
    }

    /**
     * 获取外部viewmodel，须是activity
     */
    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {}
    ): T {
        return ViewModelProvider(owner).get(T::class.java).apply { configLiveData() }
    }
}
