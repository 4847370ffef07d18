/*
 * Plain holder for the driver and app values that map-sug requests carry. Every field is public
 * and mutable, nothing is checked, the String fields start as null and the int fields start as 0
 * until a caller sets them.
 */
package com.didi.map.sug.business.data;

/** The driver identity that map-sug requests carry. */
public class SugDriverInfo {
    public String token;
    public String driverId;
    public String driverPhoneNum;
    public String ticket;
    public String cityName;
    public int bizType;
    public int roadDestDist;
    public String accKey;
    public int productId;
    public String accessKeyId;
    public String companyId;
    public String appMarketChannel;
    public String caseId;
    public int textCursorColor;
}
