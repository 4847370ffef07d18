/*
 * Decides whether to postpone starting trip recording while OneSdk audio collection is running.
 * voiceCollectIntercept returns true only when the remote toggle is on, the recorder is idle and
 * OneSdk is recording. It then logs and tracks finished 0. It registers a finish listener that
 * tracks finished 1 and calls AudioRecordServingCacheManager.startRecord with the same type. A
 * false result means no postponement was set up.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.safety.onesdk.AudioFinishListener
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didi.sdk.business.api.TrackServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderApi
import com.didi.security.onesdk.OneSdkAudioState

/**
 * Desc：主动安全语音采集状态检查
 */
object VoiceCollectCheckManager {

    private fun getVoiceCollectCheckApolloToggles(): Boolean {
        // The toggle defaults to false, so without a value the whole check is skipped.
        val checkVoiceCollectOpen: Boolean = ToggleServiceProvider.getInstance()
            .getToggle("hhdriver_voice_collect_check_logic_control", false)
            .isAllow()
        return checkVoiceCollectOpen
    }

    /**
     * 行程即将开始录音 && 行程未录音 && onesdk 音频正在采集 -> 拦截行程录音逻辑，等 onesdk 音频采集结束后再开始录音
     */
    fun voiceCollectIntercept(type: String): Boolean {
        if (!getVoiceCollectCheckApolloToggles()) return false

        // If the recorder is already running, there is no start to postpone.
        if (AudioRecorderApi.getInstance().isRecording())
            return false

        if (!OneSdkAudioState.isRecording()) return false

        // 延迟到 onesdk 音频采集结束后再开始录音
        AudioRecorderInitHelper.log(
            "AudioRecordServingCacheManager -> " +
                    "serving not recording && onesdk audio is recording, " +
                    "startRecord delay： $type，" +
                    "wait onesdk audio finish, then start record"
        )

        trackEvent(0)

        // The listener captures the original type, so the deferred start reports the same trigger.
        OneSdkAudioState.addFinishListener(AudioFinishListener {
            AudioRecorderInitHelper.log("AudioRecordServingCacheManager -> onesdk audio finished, ready start record")
            trackEvent(1)
            AudioRecordServingCacheManager.startRecord(type)
        })

        return true
    }

    private fun trackEvent(finished: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["voice_collect_finished"] = finished
        // Status is read when each event is sent, so it reflects OneSdk's state at that moment,
        // not at interception.
        map["voice_collect_status"] = if (OneSdkAudioState.isRecording()) 1 else 0
        TrackServiceProvider.getInstance().trackEvent("tech_voice_collect_check", map)
    }


}
