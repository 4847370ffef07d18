/*
 * Remembers which orders a payment push has marked as paid, in a thread-safe set that lasts as
 * long as the process. isPaid answers from that set, and nothing here removes an entry.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Applies "order paid" pushes: the orders they name are paid.
 */
public final class PayPushService {

    public static final PayPushService instance = new PayPushService();

    /**
     * Copy-on-write set: a duplicate push for the same order adds nothing, and reads need no lock.
     */
    private final Set<String> paidOrders = new CopyOnWriteArraySet<>();

    private PayPushService() {
    }

    public static PayPushService getInstance() {
        return instance;
    }

    public void handlePayPush(DriverMsgPayReq msg) {
        if (msg != null && msg.oid != null && !msg.oid.isEmpty()) {
            paidOrders.add(msg.oid);
        }
    }

    public boolean isPaid(String oid) {
        return paidOrders.contains(oid);
    }
}
