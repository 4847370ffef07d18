/*
 * Declares a recognition task's lifecycle: init returns the task, it can be cancelled with or
 * without a callback, and it is released.
 */
package com.peltelin.driver.order_serving.voiceassistant.hundredseventyoneecwmvg

interface IRecognizeTask {

    fun cancelRecognizeTask(needCallback: Boolean)


    fun init(): IRecognizeTask

    fun release()
}
