package com.sdk.poibase;

/**
 * Parameters of the POI-select page.
 */
public class PoiSelectParam {
    public boolean isDisplayTrafficReport;
    public boolean isGlobalRequest;
    public int productid;
}
