package com.didi.speech.res.hundredseventyonexmxfbbpc

/**
 * Description: 语音包类型
 */
object SpeechResType {

    /**
     * 所有TTS模型的前缀
     */
    private const val RES_TTS_MODEL_PREFIX = "tts"

    /**
     * 所有小助手资源的前缀
     */
    private const val RES_ASSISTANT_PREFIX = "assistant"

    /**
     * 老TTS模型的类型
     */
    const val RES_TTS_MODEL_HTS = "tts_hts"

    /**
     * 新TTS模型的类型
     */
    const val RES_TTS_MODEL_NEW = "tts_new"

    /**
     * 小助手唤醒词和唤醒模型的类型
     */
    const val RES_ASSISTANT_WORD = "assistant_word"

    /**
     * 小助手唤醒词表的类型
     */
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"

    /**
     * 判断是否是TTS相关模型
     *
     * @param resType 语音包类型
     * @return true 是TTS相关模型
     */
    fun isTTSRes(resType: String) = resType.startsWith(RES_TTS_MODEL_PREFIX)

    /**
     * 判断是否是小助手相关资源
     *
     * @param resType 语音包类型
     * @return true 是小助手模型
     */
    fun isAssistantRes(resType: String) = resType.startsWith(RES_ASSISTANT_PREFIX)

}
