/*
 * A static shortcut to the serving cache: the first cached order, or null when the cache is empty.
 */
package com.peltelin.driver.order_serving;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.ServingOrderCache;

/** The current order in service. */
public class CurrentOrderProvider {
    public static NOrderInfo getCurrentOrder() {
        return ServingOrderCache.getInstance().getCurrentOrder();
    }
}
