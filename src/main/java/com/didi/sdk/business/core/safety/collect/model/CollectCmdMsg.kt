package com.didi.sdk.business.core.safety.collect.model

/**
 * Body of the DMC "start safety collection" command (type 991006).
 */
data class CollectCmdMsg(val backParams: String? = null)
