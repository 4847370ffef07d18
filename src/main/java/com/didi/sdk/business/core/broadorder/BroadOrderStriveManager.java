/*
 * Keeps one process-wide dispatcher that holds at most one cached broadcast order and the strive
 * listeners. strive() passes a non-null order to every listener's onStrive. postResult() drops the
 * cached order when the result names it, then passes the result to every listener. The listeners
 * sit in a CopyOnWriteArrayList, so one can be added while a dispatch is running; that dispatch
 * iterates over a snapshot and does not reach the new listener.
 */
package com.didi.sdk.business.core.broadorder;

import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the broadcast order waiting to be striven for, and hands strives and results on. */
public class BroadOrderStriveManager {
    public static final BroadOrderStriveManager instance = new BroadOrderStriveManager();

    /** Carries strives out and shows their results. */
    public interface StriveListener {
        void onStrive(BroadOrder order);

        void onResult(BroadOrderStriveResult result);
    }

    public static class Dispatcher {
        private final List<StriveListener> listeners = new CopyOnWriteArrayList<>();
        private volatile BroadOrder cachedOrder;

        public BroadOrder getCachedOrder() {
            return cachedOrder;
        }

        public void cache(BroadOrder order) {
            cachedOrder = order;
        }

        /** Hands the result on; the cached order it ends is dropped. */
        public void postResult(BroadOrderStriveResult result) {
            // Reads the volatile field once, so the null check and the id comparison both use the
            // same order even if cache() runs at the same time.
            BroadOrder order = cachedOrder;
            // Only a matching id clears the cache: with "A" cached, a result for "B" leaves "A" in
            // place but still reaches the listeners.
            if (order != null && order.getOrderId().equals(result.orderId)) {
                cachedOrder = null;
            }
            for (StriveListener listener : listeners) {
                listener.onResult(result);
            }
        }

        public void addListener(StriveListener listener) {
            listeners.add(listener);
        }
    }

    private final Dispatcher dispatcher = new Dispatcher();

    public static BroadOrderStriveManager getInstance() {
        return instance;
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    public boolean hasCache() {
        return dispatcher.cachedOrder != null;
    }

    public void strive(BroadOrder order) {
        if (order == null) {
            return;
        }
        for (StriveListener listener : dispatcher.listeners) {
            listener.onStrive(order);
        }
    }
}
