package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/** An order in service. */
public class NOrderInfo implements Serializable {
    public String mOrderId;
    public int mStatus;
    public double mToLat;
    public double mToLng;
    public RecordInfo mRecordInfo;
    public String travelId;

    /** The trip-recording settings of the order. */
    public static class RecordInfo implements Serializable {
        public Integer flag;
    }

    /** The recording flag, 0 when the order has none. */
    public int getRecordFlag() {
        return mRecordInfo == null || mRecordInfo.flag == null ? 0 : mRecordInfo.flag;
    }

    /** The end-charge monitor needs the order's destination. */
    public boolean supportsEndChargeMonitor() {
        return mToLat != 0 || mToLng != 0;
    }
}
