package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 通知回到顶部
 */
class GoTopEvent
