package com.didi.sdk.business.core.sfc.api.model

/**
 * What an SFC order invitation names: the order and the travel it joins.
 */
data class InviteParam(
    val orderId: String? = null,
    val travelId: String? = null
)
