package com.didi.sdk.business.core.msg.api.model

/** Told when the unread message count changes. */
class UnReadMsgCountChangedMsg
