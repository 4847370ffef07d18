/*
 * Resolves resource ids through appContext into strings, colors, drawables and pixel sizes, parses
 * color strings, converts dp to px, inflates layouts and fetches ViewModels. Every helper is a
 * member extension, so callers need an ExtFunctionUtil receiver in scope, for example
 * with(ExtFunctionUtil()) { ... }.
 */
package com.didi.sdk.tools.utils.ktx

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

/**
 * 常用小工具：资源字符串获取、颜色转换、单位转换和 View inflate。
 */
class ExtFunctionUtil {

    /**
     * One inflater, created from appContext on first inflate, is shared by all instances.
     */
    companion object {
        /** 懒加载 LayoutInflater。 */
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(appContext)
        }
    }

    /** 根据资源 id 获取字符串；id <= 0 返回空串。 */
    fun Int.getAsString(): String = if (this <= 0) "" else appContext.getString(this)

    /**
     * Params fill format placeholders, so "%d items" with 3 gives "3 items".
     */
    fun Int.getAsString(vararg params: Any?): String =
        if (this <= 0) "" else appContext.resources.getString(this, *params)

    fun Int.getAsColor(): Int = if (this <= 0) 0 else appContext.resources.getColor(this)

    /**
     * Null input, or a string Color.parseColor rejects by throwing, yields default.
     */
    fun String?.parseAsColor(default: Int = 0): Int {
        if (this == null) return default
        runCatching {
            // The return inside the inline lambda leaves the whole function with the parsed color.
            return Color.parseColor(this)
        }.onFailure { return default }
        return default
    }

    fun Int.getAsDrawable(): Drawable = appContext.resources.getDrawable(this)

    fun Int.getAsPixels(): Int {
        return appContext.resources.getDimensionPixelSize(this)
    }

    /**
     * Uses system display metrics, and toInt truncates, so 10 at density 1.75 gives 17.
     */
    fun Number.dp2px(): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    /** 以当前 Int 作为布局 id 进行 inflate。 */
    fun Int.inflate(parent: ViewGroup? = null,
                    attachToParent: Boolean = false) = layoutInflater.inflate(this, parent, attachToParent)

    /**
     * When attachToParent is true, inflate returns this parent, so T must fit the parent's type.
     */
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T =
        layoutInflater.inflate(layout, this, attachToParent) as T

    /**
     * 获取Activity、Fragment的ViewModel
     *
     * @param configLiveData 允许在[T]扩展函数中配置LiveData扩展函数
     */
    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T =
        ViewModelProvider(this).get(T::class.java).also(configLiveData)

    /**
     * The provider returns the existing instance for the same owner and class, so configLiveData
     * runs on every call.
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner,
            configLiveData: T.() -> Unit = {}): T =
        ViewModelProvider(owner).get(T::class.java).also(configLiveData)

}
