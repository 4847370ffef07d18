/*
 * A plain holder: current and target POIs, two flags and a product id.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

/**
 * Parameters of the address page.
 */
public class AddressParam {
    public RpcPoi currentAddress;
    public RpcPoi targetAddress;
    public boolean isDisplayTrafficReport;
    public boolean isGlobalRequest;
    public int productid;
}
