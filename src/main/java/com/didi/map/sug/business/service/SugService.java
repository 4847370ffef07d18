/*
 * Declares the POI suggestion entry points: one method builds reverse-geocode parameters, and
 * three fetch methods return nothing. Each fetch hands a SugCallback the same ReverseAddress,
 * QueryAddress or QueryAddressRec type that PoiRpcService delivers.
 */
package com.didi.map.sug.business.service;

import android.content.Context;

import com.didi.common.map.model.LatLng;
import com.didi.map.sug.business.data.QueryAddress;
import com.didi.map.sug.business.data.QueryAddressRec;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.map.sug.callback.SugCallback;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;

/**
 * Extending PoiRpcService.Marker adds no methods and only brings in the empty marker type.
 */
public interface SugService extends PoiRpcService.Marker {
    ReverseGeoParam buildReverseGeoParam(Context context, com.sdk.poibase.hundredseventyoneecwmvg_2 poiBase, LatLng map_center);

    void fetchReverseGeo(Context context, SugDriverInfo sugDriverInfo, LatLng map_center,
                         SugCallback<ReverseAddress> cb);

    void fetchTextSearch(Context context, SugDriverInfo driverInfo, String keyword, int area,
                         SugCallback<QueryAddress> cb);

    void fetchRecommend(Context context, SugDriverInfo sugDriverInfo, int recommendType,
                        SugCallback<QueryAddressRec> cb);

}
