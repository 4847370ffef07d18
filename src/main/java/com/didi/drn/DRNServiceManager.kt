/*
 * Starts React Native headless JS tasks on one shared host that is built the first time it is
 * needed. When no React context exists yet, it creates one in the background, loads the bundle
 * from assets and starts the task once the context is ready; otherwise the task starts at once.
 * Task ids stay in a shared set from start until their finish event.
 */
package com.didi.drn

import com.didi.drn.core.DRNHeadlessJsTaskConfig
import com.didi.drn.core.DRNReactNativeHost
import com.didi.drn.util.Logger
import com.facebook.react.ReactInstanceEventListener
import com.facebook.react.ReactInstanceManager
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.jstasks.HeadlessJsTaskEventListener
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Starts headless JS tasks on a lazily created React Native host.
 */
object DRNServiceManager {
    private var TAG = "DRNServiceManager"
    /**
     * Ids of tasks started but not yet reported finished; the copy-on-write set lets the start and
     * finish callbacks change it without extra locking.
     */
    private val mActiveTasks: MutableSet<Int> = CopyOnWriteArraySet<Int>()

    /**
     * Evaluated once, so if no application is available on first access, the cached null stays and
     * every later startTask does nothing.
     */
    private val sDRNReactNativeHost by lazy {
        val application = ApplicationHolder.getApplication()
        if (application == null) null else DRNReactNativeHost(application)
    }

    /**
     * <p>start RN task
     *
     * @param config $DRNHeadlessJsTaskConfig
     */
    fun startTask(config: DRNHeadlessJsTaskConfig) {
        launchHeadlessJsTask(config)
    }

    private fun launchHeadlessJsTask(config: DRNHeadlessJsTaskConfig) {
        // Throws when called off the UI thread, so callers must switch threads first.
        UiThreadUtil.assertOnUiThread()
        val taskConfig = HeadlessJsTaskConfig(
            config.taskKey,
            config.data ?: Arguments.createMap(), -1, true /* Allow the task to run in foreground. */
        )
        val reactInstanceManager: ReactInstanceManager? = sDRNReactNativeHost?.reactInstanceManager
        val reactContext = reactInstanceManager?.currentReactContext

        if (reactContext == null) {
            // Waits for the background context creation started below, then loads the bundle
            // before starting the task.
            reactInstanceManager?.addReactInstanceEventListener(object :
                ReactInstanceEventListener {
                override fun onReactContextInitialized(reactContext: ReactContext) {
                    val catalystInstance = reactContext.catalystInstance
                    catalystInstance.loadScriptFromAssets(
                        reactContext.assets,
                        config.bundlePath,
                        false
                    )
                    invokeStartTask(
                        reactContext,
                        taskConfig
                    )
                    // Removes itself so a later context re-creation does not load the bundle and
                    // start this task again.
                    reactInstanceManager.removeReactInstanceEventListener(this)
                }
            })
            reactInstanceManager?.createReactContextInBackground()
        } else {
            invokeStartTask(
                reactContext,
                taskConfig
            )
        }
    }

    private fun invokeStartTask(reactContext: ReactContext, taskConfig: HeadlessJsTaskConfig) {
        val headlessJsTaskContext =
            HeadlessJsTaskContext.getInstance(reactContext)
        // A new listener is added on each start, and each one removes whatever finished id it
        // receives.
        headlessJsTaskContext.addTaskEventListener(object : HeadlessJsTaskEventListener {
            override fun onHeadlessJsTaskStart(taskId: Int) {
                Logger.loge(TAG, "onHeadlessJsTaskStart: ")
            }

            override fun onHeadlessJsTaskFinish(taskId: Int) {
                Logger.loge(TAG, "onHeadlessJsTaskFinish: ")
                mActiveTasks.remove(taskId)
            }
        })
        UiThreadUtil.runOnUiThread {
            /**
             * Start the task described by the config
             */
            val taskId = headlessJsTaskContext.startTask(taskConfig)
            /**
             * Remember the started task among the active tasks
             */
            mActiveTasks.add(taskId)
        }
    }
}
