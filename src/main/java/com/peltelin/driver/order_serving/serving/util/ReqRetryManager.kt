/*
 * Counts retries against a maximum fetched from an Apollo toggle. Callers call retry per attempt,
 * ask needRetry, and reset with retryFinish. Until the toggle callback runs, the maximum is 0, so
 * needRetry returns false.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloHelper

/**
 * 请求重试计数，最大重试次数由 Apollo 配置
 */
class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {
    @Volatile
    private var currentRetryCount = 0
    @Volatile
    private var retryMaxCount = 0

    fun retry() {
        currentRetryCount++
    }

    fun needRetry() = currentRetryCount < retryMaxCount

    fun retryFinish() {
        currentRetryCount = 0
    }

    companion object {
        private const val NO_RETRY_MAX_COUNT = 0
        private const val DEFAULT_RETRY_MAX_COUNT = 5
    }

    init {
        ApolloHelper.instance.fetchToggle(apolloName) { toggle ->
            retryMaxCount = if (toggle.isAllowed) {
                // When the toggle is allowed, the experiment parameter sets the maximum,
                // defaulting to 5. Otherwise the maximum is 0 and no retries happen.
                toggle.experiment.getParam(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
            } else {
                NO_RETRY_MAX_COUNT
            }
        }
    }
}
