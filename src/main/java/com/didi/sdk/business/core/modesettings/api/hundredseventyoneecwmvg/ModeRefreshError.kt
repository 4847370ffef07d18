/*
 * Declares a source-only marker annotation grouping the Int codes for a failed mode refresh (1 to
 * 3), with a companion helper that turns a code into a Chinese message.
 */
package com.didi.sdk.business.core.modesettings.api.hundredseventyoneecwmvg

/**
 * @description: Mode刷新失败errno
 */
@MustBeDocumented
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class ModeRefreshError {

    companion object {
        /**
         * 没有位置
         */
          const val NO_LOCATION: Int = 1

        /**
         * HTTP网络异常
         */
          const val HTTP_ERROR: Int = 2

        /**
         * 业务异常（接口异常）
         */
          const val BIZ_ERROR: Int = 3

        /**
         * 转换为msg
         *
         * @param errno 错误code
         * @return 错误信息
         */
        fun convertToMsg(@ModeRefreshError errno: Int): String {
            // This default covers any code outside 1 to 3. For example, 0 or 4 matches no branch
            // and returns the generic other-error text.
            var eMsg = "其他异常"
            when (errno) {
                NO_LOCATION -> eMsg = "未获取到定位信息"
                HTTP_ERROR -> eMsg = "网络请求异常"
                BIZ_ERROR -> eMsg = "业务接口异常"
            }
            return eMsg
        }
    }
}
