/*
 * Declares a voice source that is started, then polled for PCM frames one byte array at a time,
 * then stopped.
 */
package com.peltelin.driver.order_serving.voiceassistant.hundredseventyoneecwmvg

interface IVoiceDataSource {

    fun start()

    fun fetchPcm16kVoiceFrame(): ByteArray?

    fun stop()
}
