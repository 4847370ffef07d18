/*
 * Declares every method of PoiSearchListener again, without extending it, and adds setPoiVisible
 * and switchSearchRecord, so one type cannot be passed where the other is expected.
 */
package com.sdk.address.address.listener;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

public interface PoiSelectListener {

    void showPoiDetail(PoiSelectParam param, RpcPoi centerPoi);

    void setMode(int mode);

    void selectPoi(PoiSelectParam param);

    void selectPoi(PoiSelectParam param, RpcPoi poi);

    void searchPoi(PoiSelectParam param, String queryKey, boolean isGlobal);

    void setPoiVisible(PoiSelectParam param, boolean visible);

    /**
     * Hands over the SearchRecordSwitchView itself together with its new visibility, not just the
     * flag.
     */
    void switchSearchRecord(PoiSelectParam param, boolean newVisible, SearchRecordSwitchView view);

    void updatePoi(PoiSelectParam updateParam, RpcPoi poi);

    void dismissPoi(PoiSelectParam param);

    void dismissPoi(PoiSelectParam param, RpcPoi poi);

}
