package com.sdk.address.waypointV6.listener;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * 途经点地址页面的Listener
 */
public interface WayPointPoiListener {

    /**
     * 文案变化
     */
    void onPoiTextChanged(PoiSelectParam poiSelectParam, String str, boolean isClick);

    /**
     * 点击页面切换
     */
    void onPoiChanged(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    /**
     * 页面取消
     */
    void onPoiCancelled(PoiSelectParam poiSelectParam);

    /**
     * POI选择
     */
    void onPoiSelected(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    /**
     * POI页面消失
     */
    void onPoiDismissed(PoiSelectParam poiSelectParam);

    /**
     * 出发地选择
     */
    void onDepartureSelected(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    /**
     * 家公司选择
     */
    void onHomeCompanySelected(PoiSelectParam poiSelectParam, RpcPoi rpcPoi);

    /**
     * 搜索页历史搜索开关状态设置
     */
    void onRecordSwitchChanged(PoiSelectParam poiSelectParam, boolean isChecked, SearchRecordSwitchView switchView);

}
