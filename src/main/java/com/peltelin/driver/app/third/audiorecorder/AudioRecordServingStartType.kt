/*
 * Defines the string values that say which change triggered the check before a trip recording
 * starts, together with a @StringDef annotation so lint can flag String parameters or fields
 * annotated with it that carry any other value. At runtime these are plain strings.
 */
package com.peltelin.driver.app.third.audiorecorder

import androidx.annotation.StringDef

/**
 *
 *
 * 行程录音开始前校验，开始类型
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
        AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT,
        AudioRecordServingStartType.TYPE_RECORD_DURATION_CHANGE,
        AudioRecordServingStartType.TYPE_RECORD_FLAG_CHANGE,
        AudioRecordServingStartType.TYPE_COUNT_DOWN_FINISH,
        AudioRecordServingStartType.TYPE_ORDER_STATUS_CHANGE,
        AudioRecordServingStartType.TYPE_EXTEND_RECORD_DURATION_CHANGE
)
/**
 * With SOURCE retention the annotation is dropped at compile time, so it gives no runtime check.
 */
annotation class AudioRecordServingStartType {
    companion object {
        //行程 cache 创建
        const val TYPE_RECORD_CACHE_INIT = "type_record_cache_init"
        //行程录音持续时间发生变化
        const val TYPE_RECORD_DURATION_CHANGE = "type_record_duration_change"
        //行程录音 可录音类型发生变化 flag type
        const val TYPE_RECORD_FLAG_CHANGE = "type_record_flag_change"
        //行程录音 延长时长发生变化
        const val TYPE_EXTEND_RECORD_DURATION_CHANGE = "type_extend_record_duration_change"
        //延长录音 倒计时结束
        const val TYPE_COUNT_DOWN_FINISH = "type_count_down_finish"
        //行程状态变化
        const val TYPE_ORDER_STATUS_CHANGE = "type_order_status_change"
    }
}
