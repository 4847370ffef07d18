package com.didi.sdk.business.core.sfc.home.model.event

/**
 * 发布行程成功
 */
class PublishTravelSuccessEvent
