/*
 * Source-retained annotation whose integer constants name the voice assistant display states:
 * abnormal, default and listening.
 */
package com.peltelin.driver.order_serving.voiceassistant.view

// 语音助手展示样式
@Retention(AnnotationRetention.SOURCE)
annotation class VoiceAssistantShowType {

    companion object {

        // 语音助手异常
        const val SHOW_TYPE_ABNORMAL = 0

        // 语音助手默认状态
        const val SHOW_TYPE_NORMAL_DEFAULT = 1

        // 语音助手倾听状态
        const val SHOW_TYPE_NORMAL_LISTEN = 2
    }
}
