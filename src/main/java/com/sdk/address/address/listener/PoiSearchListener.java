/*
 * Callback contract for point-of-interest events; every method takes a PoiSelectParam except
 * setMode, which takes only an int.
 */
package com.sdk.address.address.listener;

import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSearchListener {

    void showPoiDetail(PoiSelectParam param, RpcPoi centerPoi);

    void setMode(int mode);

    void selectPoi(PoiSelectParam param);

    /**
     * This selectPoi overload, like the second dismissPoi, differs from its twin only by also
     * passing an RpcPoi.
     */
    void selectPoi(PoiSelectParam param, RpcPoi poi);

    void searchPoi(PoiSelectParam param, String queryKey, boolean isGlobal);

    void updatePoi(PoiSelectParam param, RpcPoi poi);

    void dismissPoi(PoiSelectParam param);

    void dismissPoi(PoiSelectParam param, RpcPoi poi);

}
