/*
 * Sends four tracking events for the screenshot-share flow: cancel, WeChat friend, Moments and
 * card switch. Each method builds a map with one "page" entry, which may be null, and sends it
 * through the OmegaApi singleton under a fixed event name.
 */
package com.didi.sdk.foundation.share

import com.didi.sdk.business.api.OmegaApi

/**
 * Description：分享埋点
 */
class ShareOmegaUtil {
    companion object {

        /**
         * 取消分享
         */
        @JvmStatic
        fun reportCancelClick(page: String?) {
            // A new map on each call, so no keys carry over from one report to the next.
            val omegaMap = HashMap<String, Any?>()
            omegaMap["page"] = page
            OmegaApi.getInstance().trackEvent("kf_screenshot_share_cancel_ck", omegaMap)
        }

        /**
         * 微信好友分享
         */
        @JvmStatic
        fun reportWechatClick(page: String?) {
            val omegaMap = HashMap<String, Any?>()
            omegaMap["page"] = page
            OmegaApi.getInstance().trackEvent("kf_screenshot_share_wechat_ck", omegaMap)
        }

        /**
         * 微信朋友圈分享
         */
        @JvmStatic
        fun reportMomentClick(page: String?) {
            val omegaMap = HashMap<String, Any?>()
            omegaMap["page"] = page
            OmegaApi.getInstance().trackEvent("kf_screenshot_share_moment_ck", omegaMap)
        }

        /**
         * 截图分享卡片
         */
        @JvmStatic
        fun reportCardSwitch(page: String?) {
            val omegaMap = HashMap<String, Any?>()
            omegaMap["page"] = page
            OmegaApi.getInstance().trackEvent("kf_screenshot_share_card_sw", omegaMap)
        }
    }
}
