/*
 * Wraps a native fusion engine as a location plugin and fans its output out to several kinds of
 * subscriber. start posts engine setup onto eskfWorkThreadDispatcher: it reads the GNSS,
 * fusionVersion and is84 settings from ApolloProxy's fusion config, starts the engine, and
 * registers a native listener. That listener hands each fused DLocation to locationOutPutStrategy.
 * There, invalid fixes are dropped, and valid ones go to location listeners, while their VDR and
 * GNSS extras go to the slope, low-confidence and GNSS calibration callbacks. isRunning gates
 * start and stop, and the four thread-safe sets hold the subscribers.
 */
package com.didi.flp.v3

import com.didi.flp.utils.ApolloProxy
import com.didi.flp.utils.FlpUtils
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didi.vdr.VdrConfig
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.ext.locCorrect
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(alias = "alias_didi_vdr", service = DLocationPlugin::class)
open class VDRLocationPlugin : DLocationPlugin {

    /**
     * 是否在运行中
     */
    val isRunning by lazy { AtomicBoolean(false) }

    companion object {
        /**
         * The class is open with a public constructor, so other instances can exist, each with its
         * own flag and subscriber sets.
         */
        private val vdrLocationPlugin = VDRLocationPlugin()
        fun getInstance(): VDRLocationPlugin {
            return vdrLocationPlugin
        }
    }

    /**
     * 注册的监听器列表
     */
    private val mDLocationListenerList by lazy { CopyOnWriteArraySet<DLocationListener>() }

    /**
     * 注册的坡度检测器列表
     */
    private val mSlopeStatusCallBackList by lazy { CopyOnWriteArraySet<SlopeStatusCallBack>() }

    /**
     * 注册的低置信度检测器列表
     */
    private val mLowConfidenceStatusCallBackList by lazy { CopyOnWriteArraySet<LowConfidenceStatusCallBack>() }

    /**
     * 注册的gnss校准器列表
     */
    private val mGnssCalResultCallBackList by lazy { CopyOnWriteArraySet<GnssCalResultCallBack>() }

    /**
     * 销毁
     */
    override fun destroy() {
        // Only clears the flag, posting no native stop, so a later start() runs the full native
        // setup again.
        super.destroy()
        isRunning.set(false)
    }

    /**
     * 重启服务
     */
    override fun reStart() {
        // stop must come first: start returns at once while the flag is true, so without it a
        // restart would do nothing.
        stop()
        start()
    }

    /**
     * 启动
     */
    override fun start() {
        // Repeated start calls return here and don't set up the engine a second time.
        if (isRunning.get()) return
        // ESKF工作流进行初始化
        // 是否开启GNSS联合定位
        eskfWorkThreadDispatcher.post {
            val isUseGnss = ApolloProxy.getInstance().getFusionConfig().isUseGnss
            val fusionVersion = ApolloProxy.getInstance().getFusionConfig().fusionVersion
            val is84 = ApolloProxy.getInstance().getFusionConfig().is84
            LogHelper.log("ESKF start isMinSystem=${VdrConfig.isMinSystem}, IS_DEBUG=false, isUseGnss=$isUseGnss, fusionVersion=" +
                    "$fusionVersion, is84=$is84")
            // Fusion settings are read inside the posted task, so they are taken when the task
            // runs, not when start is called.
            JniUtils.initWrapper(-2, false,
                    VdrConfig.isMinSystem, isUseGnss, fusionVersion, is84)
            JniUtils.startVDR()
            // The stored ephemeris path is passed to the engine only when one has been recorded.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            // 设置实时数据Native层监听
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // Set right after posting, so isRunning reads true while the native setup may still be
        // pending.
        isRunning.set(true)
    }

    /**
     * 停止
     */
    override fun stop() {
        if (!isRunning.get()) return
        // Posted like the setup, so stopVDR runs later on the dispatcher, not on the caller's
        // thread.
        eskfWorkThreadDispatcher.post {
            LogHelper.log("ESKF stop")
            JniUtils.stopVDR()
        }
        // Cleared at once, before the posted stopVDR has run.
        isRunning.set(false)
    }

    /**
     * 设置监听
     */
    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        // The set ignores an equal listener added twice, so it is still called only once per fix.
        mDLocationListenerList.add(locationListener)
    }

    /**
     * 移除监听
     */
    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    /**
     * 融合定位结果分发
     */
    private fun locationOutPutStrategy(location: DLocation?) {
        // Both checks let a null location through; a failing fix is recorded under its tag and
        // reaches no subscriber.
        if (location != null && location.isNaNError()) {
            LogHelper.log("[ESKF] --> DLocation isNaNError")
            FlpUtils.record("Nan", location)
            return
        }
        if (location != null && !location.locCorrect()) {
            LogHelper.log("[ESKF] --> DLocation locCorrect")
            FlpUtils.record("Correct", location)
            return
        }
        // 定位结果回调
        for (dLocationListener in mDLocationListenerList) {
            location?.let {
                dLocationListener.onLocationChanged(it)
            }
        }
        // 隧道检测结果回调
        for (slopeStatusCallBack in mSlopeStatusCallBackList) {
            // slopeStatus 0 gives TUNNEL_OUT and 1 gives TUNNEL_IN; any other value, for example
            // 2, sends nothing.
            val vdrExtra = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            vdrExtra?.let {
                when (it.slopeStatus) {
                    0 -> {
                        slopeStatusCallBack.onSlope(SlopeStatusEnum.TUNNEL_OUT)
                    }
                    1 -> {
                        slopeStatusCallBack.onSlope(SlopeStatusEnum.TUNNEL_IN)
                    }
                }
            }
        }
        // 低置信度检测结果回调
        for (lowConfidenceStatusCallBack in mLowConfidenceStatusCallBackList) {
            // lowConfidenceStatus 0 gives HIGH and 1 gives LOW; other values, or a missing VDR
            // extra, send nothing.
            val vdrExtra = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            vdrExtra?.let {
                when (it.lowConfidenceStatus) {
                    0 -> {
                        lowConfidenceStatusCallBack.onStatus(LowConfidenceStatusEnum.HIGH)
                    }
                    1 -> {
                        lowConfidenceStatusCallBack.onStatus(LowConfidenceStatusEnum.LOW)
                    }
                }
            }
        }
        // GnSS校正结果回调
        for (gnssCalResultCallBack in mGnssCalResultCallBackList) {
            // Looked up in the extra map by class name; a value of another type under that key
            // becomes null through as? and is skipped.
            val gnssCalInfo = location?.getDLocationExtraMap()?.get(DLocationExtraGNSSCalInfo::class.java.name)
                    as? DLocationExtraGNSSCalInfo
            gnssCalInfo?.let {
                gnssCalResultCallBack.onResult(it)
            }
        }
    }

    /**
     * 隧道检测信号回调
     */
    interface SlopeStatusCallBack {
        fun onSlope(slopeStatus: SlopeStatusEnum)
    }

    /**
     * Listed in the same order as the native codes, so TUNNEL_OUT is code 0 and TUNNEL_IN is code
     * 1.
     */
    enum class SlopeStatusEnum {
        TUNNEL_OUT, TUNNEL_IN
    }

    /**
     * Adds to the set rather than replacing, so several slope callbacks can be active at once.
     */
    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    /**
     * 低置信度事件回调监听
     */
    interface LowConfidenceStatusCallBack {
        fun onStatus(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    /**
     * LOW is declared first, but native code 0 means HIGH, so ordinals don't match the codes.
     */
    enum class LowConfidenceStatusEnum {
        LOW, HIGH
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    /**
     * Removal matches by equals, so the caller must pass the same callback it registered.
     */
    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    /**
     * GNSS校准结果回调
     */
    interface GnssCalResultCallBack {
        fun onResult(dLocationExtraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }

    /**
     * Callbacks fire only for fixes that carry a GNSS calibration extra.
     */
    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackList.add(gnssCalResultCallBack)
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackList.remove(gnssCalResultCallBack)
    }
}
