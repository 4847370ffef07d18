/*
 * Keeps a trip's order info and recording extension duration. Its update methods overwrite values
 * in place and return whether the relevant value changed.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import java.io.Serializable

/**
 * description : 行程录音数据类
 */
class ServingRecordCacheModel(orderInfo: NOrderInfo, prolongedDuration: Long) : Serializable {

    @Volatile
    var orderInfo: NOrderInfo = orderInfo
    /**
     * 行程录音延长时长
     */
    @Volatile
    var prolongedDuration: Long = prolongedDuration

    /**
     * 更新行程信息
     */
    fun updateRecordOrderInfo(info: NOrderInfo): Boolean {
        // The comparison happens before copying. Only the flag and status are copied from info. If
        // this orderInfo has no mRecordInfo, the flag write is skipped.
        val isRecordFlagChanged = this.orderInfo.getRecordFlag() != info.getRecordFlag()
        this.orderInfo.mRecordInfo?.flag = info.mRecordInfo?.flag
        this.orderInfo.mStatus = info.mStatus
        return isRecordFlagChanged
    }

    /**
     * 更新录音持续时间
     */
    fun updateDuration(duration: Long): Boolean {
        // Any difference returns true; for example, 300 to 600 stores 600 and returns true.
        val isDurationChanged = prolongedDuration != duration
        prolongedDuration = duration
        return isDurationChanged
    }
}
