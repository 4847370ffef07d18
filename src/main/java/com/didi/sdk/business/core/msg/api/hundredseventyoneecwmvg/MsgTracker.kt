package com.didi.sdk.business.core.msg.api.hundredseventyoneecwmvg

/** The message centre's tracking. */
object MsgTracker {
    /** The host's tracker that the message centre reports to. */
    interface ITrackerDelegate
}
