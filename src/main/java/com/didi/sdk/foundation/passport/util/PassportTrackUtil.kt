/*
 * Reports logout tracking through the shared TrackEventService: a kickoff event with a scene code
 * and optional parameters, and a simple success event.
 */
package com.didi.sdk.foundation.passport.util

import com.didi.sdk.business.api.TrackEventService

class PassportTrackUtil {

    companion object {

        /**
         * app检测到退出登录，
         */
        @JvmStatic
        fun trackLogoutEvent(scene:Int, params : String? = null) {
            // A null params value still stays in the map, so every kickoff event carries both
            // keys.
            val respParam = mapOf("scene" to scene, "params" to params)
            TrackEventService.getInstance().trackEvent("tech_kickoff_report", respParam)
        }

        /**
         * app退出成功
         */
        @JvmStatic
        fun trackLogoutSucceedEvent() {
            TrackEventService.getInstance().trackSimpleEvent("hh_driver_login_en")
        }
    }
}
