package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

/**
 * R is the loaded resource type. Both callbacks return true when they consume the result, which
 * keeps it off the view.
 */
interface RequestWrapperListener<R> {
    /**
     * 请求加载失败时回调
     *
     * e 异常对象
     * model 数据模型
     * isFirstResource 是否第一个资源
     * 返回true 表示请求的资源不会被设置到view
     * 返回false 并有Target调用onLoadFailed设置错误占位符
     */

    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean

    /**
     * 请求加载成功后回调
     *
     * resource 资源对象
     * model 数据模型
     * isFirstResource 是否第一个资源
     * return true资源将不会设置到view
     * return false 否则
     */
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean
}
