package com.didi.speech.res.hundredseventyonexmxfbbpc

/**
 * Description: 资源包拉取的时机
 */
object SpeechResMode {

    /**
     * 默认模式
     */
    const val MODE_DEFAULT = 0

    /**
     * 用户启动应用的时候就就立即拉取
     */
    const val MODE_LAUNCH = 1

    /**
     * 使用时再拉取
     */
    const val MODE_LAZY = 2
}
