/*
 * Callback contract of four methods; each receives a PoiSelectParam, and searchPoi also receives
 * the query key.
 */
package com.sdk.address.address.listener;

import com.sdk.poibase.PoiSelectParam;

public interface PoiInputListener {

    void selectPoi(PoiSelectParam param);

    void searchPoi(PoiSelectParam param, String queryKey);

    void setPoiVisible(PoiSelectParam param, boolean visible);

    void dismissPoi(PoiSelectParam param);

}
