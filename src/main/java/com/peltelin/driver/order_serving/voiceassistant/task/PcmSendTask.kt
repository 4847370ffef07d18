/*
 * Streams PCM audio frames to the speech server from a coroutine on the IO dispatcher.
 * startSendData launches one loop that waits for recording to begin, then creates and starts a
 * data source. The loop then fetches frames and sends each non-null one. It counts null frames
 * and, after enough of them, tears down and rebuilds the source. Clearing the shared source
 * through stopDataSrc ends the loop, and onDestroyTask also cancels the scope.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.didi.sdk.audiorecorder.AudioRecorder
import com.didi.sdk.business.api.BusinessInfoProvider
import com.didi.sdk.business.api.BusinessLogger
import com.peltelin.driver.order_serving.voiceassistant.VoiceDataSourceFactory
import com.peltelin.driver.order_serving.voiceassistant.hundredseventyoneecwmvg.IVoiceDataSource
import com.xiaoju.didispeech.client.DriverSpeechServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * <p>
 *     PCM数据发送
 * </p>
 */
open class PcmSendTask {

    private var mVoiceDataSrc: IVoiceDataSource? = null
    /**
     * Counts null fetches since the source was last started; a successful frame does not reset it.
     */
    private var mRetryCount: Int = 0
    private val MAX_RETRY_COUNT: Int = 100
    private val mCoroutineScope = CoroutineScope(Dispatchers.IO)
    private var mSendJob: Job? = null

    private fun startDataSrc() {
        BusinessLogger.getInstance()
            .info("VoiceAssistantHelper -> ", "PcmSendTask -> startDataSrc")
        stopDataSrc()
        // 轮询等待录音开始后再创建数据源
        while (mCoroutineScope.isActive && mVoiceDataSrc == null) {
            // If the scope is cancelled before recording starts, the source stays null, so the
            // send loop below never runs.
            if (AudioRecorder.getInstance().isRecording()) {
                mVoiceDataSrc = VoiceDataSourceFactory.create()
            }

        }
        mVoiceDataSrc?.start()
        mRetryCount = 0
    }

    fun stopDataSrc() {
        BusinessLogger.getInstance()
            .info("VoiceAssistantHelper -> ", "PcmSendTask -> stopDataSrc")
        mVoiceDataSrc?.stop()
        mVoiceDataSrc = null
    }

    @Synchronized
    fun startSendData() {
        // Returns early while a source exists or a send loop is still running, so a second call
        // never starts a second loop.
        if (mVoiceDataSrc != null || mSendJob?.isActive == true) {
            return
        }

        BusinessLogger.getInstance()
            .info("VoiceAssistantHelper -> ", "PcmSendTask -> startSendData")
        mSendJob = mCoroutineScope.launch {
            startDataSrc()
            // 没有音频数据时，多重试一段时间
            while (isActive && mVoiceDataSrc != null) {
                val record: ByteArray? = mVoiceDataSrc?.fetchPcm16kVoiceFrame()
                if (record != null) {
                    /**
                     * Send errors are caught so that one failed send does not end the loop.
                     */
                    try {
                        // send data
                        DriverSpeechServer.getInstance(BusinessInfoProvider.getInstance().context)
                            .sendPcmData(record, record.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {
                    // Example: the first 100 null fetches only raise the count, and the 101st
                    // recreates the source and resets the count to 0.
                    if (mRetryCount < MAX_RETRY_COUNT) {
                        mRetryCount++

                    } else {
                        startDataSrc()

                    }

                }
            }
            // Reached when the job is cancelled or the source was cleared; it releases any source
            // still held.
            stopDataSrc()

        }

    }

    fun onDestroyTask() {
        BusinessLogger.getInstance()
            .info("VoiceAssistantHelper -> ", "PcmSendTask -> onDestroyTask")

        stopDataSrc()
        // Cancelling the scope stops the send loop at its next isActive check, and this class
        // never recreates the scope.
        mCoroutineScope.cancel()
    }
}
