/*
 * Handles the intercept run when a driver enters a trip. doIntercept puts a face-verification
 * callback into an InterceptConfig built from the model and hands it to CarStatusManager. When the
 * result arrives, success notifies OrderCacheManager and failure finishes the calling Activity.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptConfig
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

/**
 * 进入行程时的拦截处理，人脸验证失败则关闭页面
 */
class ServingInterceptUtil {
    companion object {
        const val TAG = "ServingInterceptUtil =>"
        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model means there is nothing to intercept, so no config is built and the page
            // stays open.
            if (model == null) {
                return
            }
            BusinessLogger.getInstance().log(TAG, "enter serving intercept, type = ${model.type}")
            val faceCallback = object : IDiFaceVerifyResultCallback {
                override fun onResult(isSuccess: Boolean) {
                    BusinessLogger.getInstance().log(TAG, "serving intercept-face result："+isSuccess)
                    if (isSuccess) {
                        OrderCacheManager.getInstance().onInterceptPassed()
                    } else {
                        // Failure closes the Activity passed in, so callers should pass the page
                        // that is showing the trip.
                        context.finish()
                    }
                }
            }
            val builder = InterceptConfig.Builder()
            builder.setFaceVerifyCallback(faceCallback)
            val featureIntercept = builder.build(model)
            CarStatusManager.getInstance().intercept(featureIntercept)
        }
    }
}
