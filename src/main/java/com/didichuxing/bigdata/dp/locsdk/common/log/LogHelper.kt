/*
 * Sends non-empty messages to a logger created on first use. logException formats a stack trace
 * and sends it through forceLogBamai, while log accepts text but writes nothing.
 */
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.text.TextUtils
import android.util.Log
import com.didi.sdk.logging.Logger
import com.didi.sdk.logging.LoggerFactory

object LogHelper {
    private val mLocSDKLogger: Logger? by lazy {
        try {
            LoggerFactory.getLogger("DLS", "NewLoc")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 打印 log 到 bamai，就算线上也会打，注意控制写入频率
     */
    fun forceLogBamai(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
        mLocSDKLogger?.info(log)
    }

    /**
     * 不写入任何 log，仅保留调用入口
     */
    fun log(log: String?) {
        if (TextUtils.isEmpty(log)) {
            return
        }
    }

    fun logException(throwable: Throwable) {
        forceLogBamai("writeException ->${Log.getStackTraceString(throwable)}")
    }
}
