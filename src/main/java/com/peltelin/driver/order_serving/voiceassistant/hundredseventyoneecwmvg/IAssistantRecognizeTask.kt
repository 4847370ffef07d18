/*
 * Declares a recognition task that can also start speech recognition, given a timestamp, process
 * id, priority, recognition time, robot id and candidate list.
 */
package com.peltelin.driver.order_serving.voiceassistant.hundredseventyoneecwmvg

interface IAssistantRecognizeTask : IRecognizeTask {

    /**
     * 开始识别
     */
    fun startAsr(
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?,
    )
}
