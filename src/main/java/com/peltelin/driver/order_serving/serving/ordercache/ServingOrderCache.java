/*
 * A singleton that keeps the serving orders in a volatile list, replaced whole on each set and
 * never changed in place.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.ArrayList;
import java.util.List;

/** The orders in service; the first is the current one. The serving page sets them. */
public class ServingOrderCache {
    private static final ServingOrderCache INSTANCE = new ServingOrderCache();
    private volatile List<NOrderInfo> orders = new ArrayList<>();

    public static ServingOrderCache getInstance() {
        return INSTANCE;
    }

    public List<NOrderInfo> getOrderList() {
        return new ArrayList<>(orders);
    }

    public NOrderInfo getCurrentOrder() {
        // Read once into a local, so the empty check and get(0) see the same list even if
        // setOrderList runs in between.
        List<NOrderInfo> current = orders;
        return current.isEmpty() ? null : current.get(0);
    }

    public void setOrderList(List<NOrderInfo> list) {
        // null clears the cache; the copy keeps later changes to the caller's list out of it.
        orders = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
