/*
 * Declares what a selectable scene entry exposes: its name and description, location and POI data,
 * expand and select toggles, and a release hook for freeing what it holds.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.PoiSelectCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface SceneItem {
    String getSceneName();

    String getSceneDescription();
    void setExpanded(boolean isExpanded);

    /**
     * This overload also receives a callback that is meant to be told about a POI choice.
     */
    void setExpanded(boolean isExpanded, PoiSelectCallback poiSelectCallback);
    void setSelected(boolean isSelected);

    Latlng getLatLng();

    String getPoiName();

    String getAddress();

    RpcPoiBaseInfo getPoiInfo();

    void release();
}
