// Stand-in for the FLP SDK's event reporter: sends the event to Omega with its message.
package com.didi.flp.v2

import com.didichuxing.omega.sdk.init.OmegaSDK

object EventReporter {
    fun report(eventId: String, msg: String) {
        OmegaSDK.trackEvent(eventId, mapOf("msg" to msg))
    }
}
