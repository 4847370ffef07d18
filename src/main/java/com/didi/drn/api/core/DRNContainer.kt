package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.api.DRNMessenger
import com.didi.drn.util.Logger
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface

import org.json.JSONException
import org.json.JSONObject

/**
 * Only the state, delegate, ReactHost and argument members have no default body, so every
 * container must implement them.
 */
interface DRNContainer: DRNMessenger, RNContainer {

    /**
     * 宿主GlobalEvent
     */
    companion object Events {
        internal const val EVENT_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        internal const val EVENT_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"
        /**
         * 调用Js侧事件
         */
        internal const val EVENT_CALL_JS = "DRN_CALL_JS_EVENT"
        /**
         * 宿主侧App已经从前台切换到后台
         */
        internal const val EVENT_APP_BACKGROUND = "APP_BACKGROUND"
        /**
         * 宿主侧App已经从后台切换到前台,可用于页面从后台切换回前台时的操作
         */
        internal const val EVENT_APP_ACTIVE = "APP_ACTIVE"

        /**
         * 容器内部内部透传属性,用于创建容器时传入业务方创建Container实现类时使用
         */

        const val KEY_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
        /**
         * container业务方代理
         */
        const val KEY_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"

        /*****************************宿主内部使用************************************/
        /**
         * 容器状态-正常
         */
        internal const val STATE_NORMAL = 1
        /**
         * 容器状态-错误
         */
        internal const val STATE_ERROR = -1
        /*****************************宿主内部使用************************************/
    }

    /**
     * 创建根view,默认返回null
     * @param context  context
     * @param parent   parent view
     * @param moduleName  create RN component name
     * @param initialProps   Bundle params obj
     * @param startTime start time
     */

    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: Bundle?, startTime: Long): ReactSurface? {
        // The default renders nothing. Callers must handle a null surface, and any container that
        // shows a page must override one of the two overloads.
        return null
    }

    /**
     * 创建根view,默认返回null
     * @param context  context
     * @param parent  parent view
     * @param moduleName  create RN component name
     * @param initialProps  WritableNativeMap params
     * @param startTime  start time
     */
    fun createSurface(context: Context, parent: ViewGroup, moduleName: String, initialProps: WritableNativeMap?, startTime: Long): ReactSurface? {
        // This overload takes the props as a WritableNativeMap instead of a Bundle, and its
        // default also returns null.
        return null
    }

    /**
     * 获取容器Context
     */
    fun getCurrentContext(): Context? {
        return null
    }

    /**
     * 更新容器state
     * @param [state] 状态
     */
    fun setContainerState(state: Int)

    /**
     * 获取容器state
     * @return Int
     */
    fun getContainerState(): Int

    /**
     * 设置容器代理
     * @param [delegate]代理
     */
    fun setDelegate(delegate: DRNBusinessDelegate)

    /**
     * 获取容器代理
     * @return DRNBusinessDelegate?
     */
    fun getDelegate(): DRNBusinessDelegate?

    /**
     * 融合侧渲染成功回调,默认实现只打印日志
     */
    override fun onRenderSuccess(){
        Logger.d("onRenderSuccess default impl...")
    }

    /**
     * 融合侧渲染各个耗时回调,默认实现只打印日志并返回空Map
     * @param [item] 标识字段
     * @param [cost] 耗时时长
     */
    override fun onPerformanceItem(item: String, cost: Long): Map<String, Long> {
        Logger.d("onPerformanceItem default impl...,with: item = $item, time = $cost")
        // A new empty LinkedHashMap is returned on every call, so the default never shares a map
        // between callers. Implementations that collect timings should return their own map.
        return LinkedHashMap()
    }

    /**
     * 融合侧引擎状态回调,默认实现只打印日志
     */
    override fun onEngineState(state: DRNInstanceState) {
        Logger.d("onEngineState default impl...")
    }

    /**
     * 获取融合侧当前引擎状态,默认返回UNKNOWN
     */
    override fun getCurEngineState(): DRNInstanceState {
        Logger.d("getCurEngineState default impl...")
        // UNKNOWN is returned unless an implementation tracks the engine state.
        return DRNInstanceState.UNKNOWN
    }

    /**
     * 获取融合侧容器的热重载状态,默认返回false
     */
    override fun getReloadState(): Boolean {
        Logger.d("getReloadState default impl...")
        return false
    }

    fun getReactHost(): ReactHost?


    fun attachReactNative(reactHost: ReactHost)

    /**
     * Implementations may throw JSONException while reading the arguments, so callers must catch
     * it. The JSON argument can be null, and implementations must handle that case.
     */
    @Throws(JSONException::class)
    fun fetchArguments(parse: DRNInstanceInfo, it: JSONObject?)
}
