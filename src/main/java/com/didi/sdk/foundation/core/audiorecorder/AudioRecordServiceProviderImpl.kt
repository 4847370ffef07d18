/*
 * Implements the audio recording service and registers it as a provider of
 * AudioRecordServiceProvider. It forwards recording, permission and listener calls to a recorder
 * controller, a microphone permission checker and a listener dispatcher. Each business manager is
 * reached through a lambda that reads the current service config when it is called, either wrapped
 * in a delegate or passed straight to the dispatcher. init stores the config, runs the shared
 * initializer, then prepares and resets the dispatcher and recorder before setting the initialized
 * flag. Until that flag is set, queries return false and commands return without doing anything.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionScene
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(
    service = AudioRecordServiceProvider::class
)
class AudioRecordServiceProviderImpl: AudioRecordServiceProvider {
    /**
     * Null until the first init. Every provider lambda below reads it with safe calls, so a
     * missing config or manager reaches the delegates as null.
     */
    private var _curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * Lazy, so it is first built when init passes it to the initializer. It takes lambdas rather
     * than the delegates below.
     */
    private val _listenerDispatcher by lazy {
        AudioRecordListenerDispatcher(
            passportManger = {
                _curServiceConfig?.bizManagers?.passportManager
            },
            onlineStateManager = {
                _curServiceConfig?.bizManagers?.onlineStateManager
            },
            orderServingManager = {
                _curServiceConfig?.bizManagers?.orderServingManager
            },
            ttsService = {
                _curServiceConfig?.bizManagers?.ttsService
            }
        )
    }

    /**
     * Each delegate gets a lambda instead of a fixed instance. A later init with a different
     * config therefore changes which managers are used, while these wrappers and the lazy
     * components built from them stay the same.
     */
    private val _eventTracker = BizEventTrackerDelegate {
        _curServiceConfig?.bizManagers?.eventTracker
    }

    private val _logger = BizLoggerDelegate {
        _curServiceConfig?.bizManagers?.logger
    }
    
    private val _passportManager = BizPassportManagerDelegate {
        _curServiceConfig?.bizManagers?.passportManager
    }

    private val _onlineStateManager = BizOnlineStateManagerDelegate {
        _curServiceConfig?.bizManagers?.onlineStateManager
    }

    private val _orderServingManager = BizOrderServingManagerDelegate {
        _curServiceConfig?.bizManagers?.orderServingManager
    }

    private val _bizViewService = BizViewServiceDelegate {
        _curServiceConfig?.bizManagers?.bizViewService
    }

    private val _ttsService = BizTtsServiceDelegate {
        _curServiceConfig?.bizManagers?.ttsService
    }

    private val _uploadService = BizAudioUploaderDelegate {
        _curServiceConfig?.bizManagers?.audioUploader
    }

    /**
     * curPage is also a lambda, so the checker always sees the page from the latest config. It
     * shares the same delegate instances as the recorder.
     */
    private val _permissionChecker by lazy {
        MicPermissionChecker(
            curPage = {
                _curServiceConfig?.curPage
            },
            passportManager = _passportManager,
            onlineStateManager = _onlineStateManager,
            orderServingManager = _orderServingManager,
            bizViewService = _bizViewService
        )
    }

    /**
     * Creating the recorder also forces creation of _permissionChecker, since it is passed in
     * here.
     */
    private val _recorder by lazy {
        AudioRecorderController(
            permissionChecker = _permissionChecker,
            passportManager = _passportManager,
            onlineStateManager = _onlineStateManager,
            orderServingManager = _orderServingManager,
            ttsService = _ttsService
        )
    }

    /**
     * Set only at the end of a config refresh and never cleared in this class. Once true, it stays
     * true.
     */
    private val _initFlag = AtomicBoolean(false)
    
    /**
     * Synchronized so that two concurrent init calls cannot interleave the refresh steps.
     */
    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // Compares with equals. Calling init(a, s) and then init(b, s) leaves the second call
        // doing nothing, so recordConfig b is never applied.
        if (_curServiceConfig != serviceConfig) {
            // Assigned before logging and initializing, so the log line below and all delegate
            // calls already go to the new config's managers.
            _curServiceConfig = serviceConfig
            _logger.log("录音服务初始化：配置刷新开始：$recordConfig")

            // These two providers capture the serviceConfig parameter, not the mutable field.
            AudioRecordServiceInitializer.init(
                contextProvider = { serviceConfig.context },
                isEnabledProvider = { serviceConfig.isEnabled },
                logger = _logger,
                eventTracker = _eventTracker,
                listenerDispatcher = _listenerDispatcher,
                recordConfig = recordConfig,
                passportManager = _passportManager,
                orderServingManager = _orderServingManager,
                bizUploadService = _uploadService
            )

            _eventTracker.setAppContext(serviceConfig.context)
            _eventTracker.setContext(serviceConfig.context)
            // The dispatcher is handled first, then the recorder, and each is prepared before it
            // is reset.
            _listenerDispatcher.prepare()
            _listenerDispatcher.reset()
            // On the first init, this is where the lazy recorder, and through it the permission
            // checker, are first created.
            _recorder.prepare()
            _recorder.reset()

            _eventTracker.configure(recordConfig)
            _logger.log("录音服务初始化：配置刷新结束")
            // Set last, so callers of the unsynchronized isInitialized see false until all the
            // preparation above has finished.
            _initFlag.set(true)
        }
    }

    override fun isInitialized(): Boolean {
        return _initFlag.get()
    }

    override fun isRecording(): Boolean {
        if (!isInitialized()) return false
        return _recorder.isRecording()
    }

    override fun pauseRecord() {
        if (!isInitialized()) return
        _recorder.pauseRecord()
    }

    override fun startRecord() {
        // Forwards a duration of 0 millis. How 0 is treated is decided by AudioRecorderController.
        startRecord(0)
    }

    override fun startRecord(durationInMillis: Long) {
        // the permission check also fails before initialization
        if (!isMicPermissionGranted()) { 
            // A denied start is only logged. No callback or listener is notified from here.
            _logger.log("触发开始录音失败（无麦克风权限）")
            return
        }
        _recorder.startRecord(durationInMillis)
    }

    override fun stopRecord() {
        if (!isInitialized()) return
        _recorder.stopRecord()
    }

    /**
     * The register and unregister calls below silently drop listeners before init, so callers must
     * register only after initialization.
     */
    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) return
        _listenerDispatcher.register(listener)
    }

    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        if (!isInitialized()) return
        _listenerDispatcher.unregister(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) return
        _listenerDispatcher.register(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        if (!isInitialized()) return
        _listenerDispatcher.unregister(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) return
        _listenerDispatcher.register(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        if (!isInitialized()) return
        _listenerDispatcher.unregister(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) return
        _listenerDispatcher.register(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        if (!isInitialized()) return
        _listenerDispatcher.unregister(listener)
    }

    /**
     * Like the other commands, this does nothing before init.
     */
    override fun resumeUploadTasks() {
        if (!isInitialized()) return
        _recorder.resumeUploadTasks()
    }

    override fun sliceAudioFile() {
        if (!isInitialized()) return
        _recorder.sliceAudioFile()
    }

    override fun isMicPermissionGranted(): Boolean {
        if (!isInitialized()) return false
        // The answer comes entirely from the checker and reflects nothing about the recorder's
        // state.
        return _permissionChecker.isGranted()
    }

    override fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Uses scene 0 and still goes through the initialization gate in the overload it calls.
        requestMicPermission(0, curPage, callback)
    }

    override fun checkMicPermission(@MicPermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (!isInitialized()) return
        // If the service is not initialized, the callback is never invoked, so callers waiting on
        // it get no answer.
        _permissionChecker.check(scene, curPage, callback)
    }

    override fun requestMicPermission(@MicPermissionScene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Differs from checkMicPermission only in calling request instead of check on the same
        // checker.
        if (!isInitialized()) return
        _permissionChecker.request(scene, curPage, callback)
    }
}
