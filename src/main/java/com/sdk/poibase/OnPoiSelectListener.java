/*
 * Callback that receives the Context, the selected RpcPoi and its position.
 */
package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

/**
 * 列表点击
 *
 */
public interface OnPoiSelectListener {
    void onPoiSelect(Context context,RpcPoi poi, int position);
}
