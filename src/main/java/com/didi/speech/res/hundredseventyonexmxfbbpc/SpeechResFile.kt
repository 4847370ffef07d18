package com.didi.speech.res.hundredseventyonexmxfbbpc

/**
 * Description: 语音包Config配置
 */
object SpeechResFile {

    /**
     * 语音包的跟目录子文件夹名
     */
    const val RES_ROOT_DIR = "speech_res"

}
