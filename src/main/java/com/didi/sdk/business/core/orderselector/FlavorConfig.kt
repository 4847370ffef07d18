/*
 * Supplies the order selector tabs, a list holding one tab.
 */
package com.didi.sdk.business.core.orderselector

import com.didi.sdk.business.core.orderselector.constants.OrderTabType

class FlavorConfig {
    companion object {
        fun getTabs(): List<OrderTabType> = listOf(OrderTabType.HH_SELECTOR)
    }
}
