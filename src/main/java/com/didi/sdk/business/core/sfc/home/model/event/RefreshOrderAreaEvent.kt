package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 刷新页面订单区域
 */
class RefreshOrderAreaEvent
