/*
 * Drives a state-detection screen from a ViewModel. A detect request starts a 20-second timer, and
 * the detection result arrives later as a push message that handlePush parses into
 * StateDetectBean. Three LiveData streams carry the progress state (Loading, Success, Failure,
 * Timeout), the parsed detection data, and the combined result of two follow-up requests. Success
 * is published only once detection data exists, so requestCyborgOrderAndHotMapRecommend should run
 * after a push has been parsed. The timer is cancelled by a parsed push or by a failed request; if
 * neither happens in time, Timeout is published.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StateDetectPushMsg
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectNet
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.HandlerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class StateDetectViewModel : ViewModel() {
    companion object {
        private const val TAG = "StateDetectViewModel"
        // 超时时间20s
        private const val TIME_OUT = 20000L
    }

    /**
     * Progress stream: set by startLoading, successStatus, request failures, the timeout and the
     * follow-up step, so the last writer wins.
     */
    private val _stateDetectCommonData = MutableLiveData<CommonDataBean>()
    val stateDetectCommonData: LiveData<CommonDataBean> = _stateDetectCommonData

    private val _stateDetectData = MutableLiveData<StateDetectBean>()
    val stateDetectData: LiveData<StateDetectBean> = _stateDetectData

    private val _stateDetectStatus = MutableLiveData<StatusResult>()
    val stateDetectStatus: LiveData<StatusResult> = _stateDetectStatus

    /**
     * The same instance is posted and removed, because removeCallbacks matches by instance; a new
     * lambda per call would leave the posted timer uncancellable.
     */
    private val mTimeoutRunnable: Runnable = Runnable {handleTimeout()}
    /**
     * Publishes Timeout over whatever progress state was shown, but leaves stateDetectData and
     * stateDetectStatus as they were.
     */
    private fun handleTimeout(){
        BusinessLogger.getInstance().info(TAG, "mTimeoutRunnable")
        _stateDetectCommonData.value = CommonDataBean.Timeout
    }

    fun startDetect(){
        BusinessLogger.getInstance().info(TAG, "startDetect")
        // The timer is posted before the request. It is cancelled when handlePush parses a push,
        // or when the request fails, since no push follows then.
        HandlerUtils.postDelayed(mTimeoutRunnable, TIME_OUT)
        StateDetectNet().requestStateDetect(object : NetRequestCallback<BaseNetResponse> {
            override fun onReceiveResponse(s: String?, v: BaseNetResponse?) {
                // An errno of 0 only means the request was accepted; the result comes by push, so
                // nothing is published and the timer keeps running. A null response or any other
                // errno counts as failure.
                if (v != null && v.errno == 0) { } else {
                    HandlerUtils.removeCallbacks(mTimeoutRunnable)
                    _stateDetectCommonData.value = CommonDataBean.Failure
                }
            }

            override fun onReceiveError(s: String?, baseNetResponse: BaseNetResponse?) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                _stateDetectCommonData.value = CommonDataBean.Failure
            }
        })
    }

    fun startLoading(){
        _stateDetectCommonData.value = CommonDataBean.Loading
    }

    fun successStatus(){
        _stateDetectCommonData.value = CommonDataBean.Success
    }

    /**
     * The push is decoded in layers: the outer message first, then its weakInfo and strongInfo
     * fields are decoded again with Gson into typed lists, using TypeToken so the list element
     * types survive erasure.
     */
    fun handlePush(msg: String) {
        try {
            BusinessLogger.getInstance().info(TAG, "handlePush msg: $msg")
            // 第一层
            val layer1 = Gson().fromJson(msg, StateDetectPushMsg::class.java)

            // 第二层
            val type: Type = object : TypeToken<List<StateDetectBean.WeakInfo>?>() {}.type
            // If layer1.weakInfo is null, Gson returns null, so weakInfo in the bean may be null
            // rather than an empty list.
            val layer2: List<StateDetectBean.WeakInfo>? = Gson().fromJson<List<StateDetectBean.WeakInfo>>(layer1.weakInfo, type)

            // 第二层
            val type2: Type = object : TypeToken<List<StateDetectBean.StrongInfo>?>() {}.type
            val layer3 = Gson().fromJson<List<StateDetectBean.StrongInfo>>(layer1.strongInfo, type2)

            // Copying from a default instance means any StateDetectBean field not named here keeps
            // its default value.
            _stateDetectData.value = StateDetectBean().copy(
                status = layer1.status,
                title = layer1.title,
                type = layer1.type,
                // 第二层
                weakInfo = layer2,
                level = layer1.level,
                extra = layer1.extra,
                // 第三层
                strongInfo = layer3,
                version = layer1.version
            )

            BusinessLogger.getInstance().info(TAG, "handlePush _stateDetectData.value:${_stateDetectData.value}")

            // 接收到了push主动终止超时定时器
            if(_stateDetectData.value != null){
                // The timer is cancelled only after a full parse; a malformed push throws before
                // this point, so Timeout can still fire.
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                BusinessLogger.getInstance().info(TAG, "handlePush removeTimeoutRunnable")
            }

        } catch (e: Exception) {
            // Parse failures are only logged; no progress state is published, and earlier
            // detection data stays in place.
            BusinessLogger.getInstance().info(TAG, "parse error")
            e.printStackTrace()
        }
    }

    /**
     * status检测接受push后check 是否先决条件接口都返回
     */
    fun requestCyborgOrderAndHotMapRecommend(needRequest : Boolean){
        BusinessLogger.getInstance().info(TAG, "requestCyborgOrderAndHotMapRecommend needRequest:$needRequest")
        // With needRequest false, no network call is made and only the Success check below runs.
        if(needRequest){
            viewModelScope.launch {
                // supervisorScope waits for both async children before it returns, so the
                // published status always reflects both attempts.
                supervisorScope {
                    val cyBorgOrderJob = async {
                        StateDetectNet().requestCyborgOrder()
                    }
                    val hotMapRecommendJob = async {
                        StateDetectNet().requestHotMapRecommend()
                    }
                    // Each await is caught on its own, and the supervisor scope keeps a failed
                    // request from cancelling the other, so one failure gives null for its half
                    // and the other result is still published.
                    val cyBorgOrder = try {
                        cyBorgOrderJob.await()
                    } catch (e: Exception) {
                        BusinessLogger.getInstance().error(TAG, "cyBorgOrder:$e")
                        null
                    }

                    val recommendData = try {
                        hotMapRecommendJob.await()
                    } catch (e: Exception) {
                        BusinessLogger.getInstance().error(TAG, "hotMapRecommend:$e")
                        null
                    }

                    // Arguments are positional: the order data first, then the recommendation
                    // data, and either may be null if its request failed.
                    _stateDetectStatus.value = StatusResult().copy(cyBorgOrder?.data, recommendData?.data)
                    BusinessLogger.getInstance().info(TAG, "handlePush _stateDetectCommonData.value:${_stateDetectStatus.value}")

                    // Without parsed detection data, the status is still published but the
                    // progress state stays unchanged.
                    if(_stateDetectData.value != null){
                        _stateDetectCommonData.value = CommonDataBean.Success
                    }
                }
            }
        }else{
            if(_stateDetectData.value != null){
                _stateDetectCommonData.value = CommonDataBean.Success
            }
        }
    }

    /**
     * Runs in viewModelScope; the outcome goes only to the caller's callback, and none of this
     * class's LiveData is changed.
     */
    fun requestUpdateDriverFeature(updateFeature : List<StateDetectBean.WeakInfo.DriverFeature>?, callback: NetRequestCallback<BaseNetResponse>){
        viewModelScope.launch {
            StateDetectNet().requestUpdateDriverFeature(updateFeature, callback)
        }
    }
}
