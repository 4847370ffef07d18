/*
 * Sends a tracking event through OmegaSDK, after first adding order fields taken from the pay
 * params held by PayParamsHolder. When no pay params are held, the caller's map is sent as given,
 * which may be null.
 */
package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点工具
 */
public class EventTracker {


    public static void track(String eventId) {
        track(eventId,null);
    }

    public static void track(String eventId, Map<String, Object> params) {

        UniversalPayParams payParams = PayParamsHolder.INSTANCE.getPayParams();
        if (payParams != null) {
            // A non-null map passed by the caller gets these keys written into it.
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(TrackingKeys.OrderKeys.BUSINESS_ID, payParams.bid);
            params.put(TrackingKeys.OrderKeys.ORDER_ID, payParams.oid);
            params.put(TrackingKeys.OrderKeys.ORDER_STATUS, payParams.orderStatus);
            params.put(TrackingKeys.OrderKeys.CARLEVEL, payParams.carLevel);
            // Prepay orders always report source 1; for example, isPrepay true with source 3 sends
            // 1.
            params.put(TrackingKeys.OrderKeys.SOURCE, payParams.isPrepay ? 1 : payParams.source);
        }

        OmegaSDK.trackEvent(eventId, params);
    }
}
