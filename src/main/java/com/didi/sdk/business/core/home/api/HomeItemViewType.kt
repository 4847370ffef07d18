/*
 * Defines the contract for home list items: each item exposes an integer view type and an untyped,
 * nullable payload.
 */
package com.didi.sdk.business.core.home.api

class HomeItemViewType {

    interface ItemData {

        /**
         * Only returns Int, so the annotation marks the intended values but cannot restrict them.
         */
        @ItemViewType
        fun getType(): Int

        fun getData(): Any?
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        companion object {
            /**
             * The codes are distinct but have gaps and are not declared in order (20 comes before
             * 10), so each one identifies a type rather than indexing a list.
             */
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 0

            const val TYPE_PLATFORM_RULES = 3

            const val TYPE_HEADER = 5

            const val TYPE_REWARD_LIST_HEADER = 6

            // 弱通知卡片
            const val TYPE_MESSAGE_CARD_WEAK = 7

            // 订单通知卡片(不带图片样式）
            const val TYPE_MSG_CARD_NORMAL = 20

            // 订单通知卡片(带图片样式）
            const val TYPE_MSG_CARD_WITH_PICTURE = 10

            const val JIN_GANG_WEI = 12

            const val TYPE_REWARD_BANNER_CARD = 11

            //服务通告
            const val TYPE_MSG_CARD_SERVE_NOTICE = 14

            const val TYPE_LOC = 16

            const val TYPE_HOME_CARD = 21

            const val TYPE_HOME_GROWTH_SYSTEM = 22

        }
    }
}
