package com.kf.universal.open.param;

import java.io.Serializable;

/** The pay params of the order being paid. */
public class UniversalPayParams implements Serializable {
    public String bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
