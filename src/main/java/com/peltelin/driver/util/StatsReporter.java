/*
 * Sends tracking events through TraceApi after adding common fields: car level, current order
 * status and id, and app version code. The shorter report overloads pass null down to the
 * three-argument form. Keys the caller already set are kept, and the caller's map itself is filled
 * in.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.DriverInfoServices;
import com.didi.sdk.business.api.TraceApi;
import com.didi.sdk.business.api.appinfo.AppInfoProxy;
import com.peltelin.driver.order_serving.CurrentOrderProvider;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.HashMap;
import java.util.Map;

public final class StatsReporter {

    private StatsReporter() {
        // EMPTY
    }

    public static void report(String eventId) {
        report(eventId, null);
    }

    public static void report(String eventId, Map<String, Object> params) {
        report(eventId, null, params);
    }

    public static void report(String eventId, String activityId, Map<String, Object> params) {
        // A null map is swapped for a new HashMap so the common fields can still be added.
        if (params != null) {
            params = fillCommonParams(params);
            TraceApi.getInstance().trackEvent(eventId, activityId, params);
        } else {
            params = fillCommonParams(new HashMap<String, Object>());
            TraceApi.getInstance().trackEvent(eventId, activityId, params);
        }
    }

    /**
     * Returns the provider's order, which may be null, or an empty NOrderInfo if the lookup
     * throws.
     */
    private static NOrderInfo currentOrder() {
        NOrderInfo nOrderInfo = new NOrderInfo();
        try {
            nOrderInfo = CurrentOrderProvider.getCurrentOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return nOrderInfo;

    }


    /**
     * 全参上报
     */
    private static Map<String, Object> fillCommonParams(Map<String, Object> params) {

        if (!params.containsKey("car_level")) {
            params.put("car_level", DriverInfoServices.getInstance().getCarLevel());
        }

        // The order is read once, so the null checks and the field reads see the same order.
        NOrderInfo order = currentOrder();
        if (!params.containsKey("order_status")) {


            // With no current order, the literal string "null" is stored.
            params.put("order_status", order != null ? order.mStatus : "null");

        }

        // Either spelling counts as present; for example, params holding only "orderid" gets no
        // "order_id" added.
        if (!params.containsKey("order_id") && !params.containsKey("orderid")) {
            params.put("order_id", order != null &&
                    order.mOrderId != null ? order.mOrderId : "null");

        }

        if (!params.containsKey("app_vcode")) {
            params.put("app_vcode", AppInfoProxy.getInstance().getVersionCode());
        }

        return params;
    }
}
