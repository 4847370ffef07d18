/*
 * Keeps the orders being served in one process-wide OrderProvider, reached through the singleton's
 * getOrderProvider. The provider is a concurrent map from order id to an untyped order object.
 * Callers put an order under its id, look it up, and remove it. A second put for the same id
 * replaces the earlier order.
 */
package com.didi.sdk.business.api.serving;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The orders being served, by order id.
 */
public final class OrderServingService {

    public static final OrderServingService instance = new OrderServingService();

    private final OrderProvider orderProvider = new OrderProvider();

    private OrderServingService() {
    }

    public static OrderServingService getInstance() {
        return instance;
    }

    public OrderProvider getOrderProvider() {
        return orderProvider;
    }

    public static final class OrderProvider {
        private final Map<String, Object> orders = new ConcurrentHashMap<>();

        /** The order served under oid, or null when none is. */
        public Object getOrder(String oid) {
            // A null id returns null before reaching ConcurrentHashMap, which throws
            // NullPointerException on null keys. putOrder and removeOrder pass the id straight to
            // the map.
            return oid == null ? null : orders.get(oid);
        }

        public void putOrder(String oid, Object order) {
            orders.put(oid, order);
        }

        public void removeOrder(String oid) {
            orders.remove(oid);
        }
    }
}
