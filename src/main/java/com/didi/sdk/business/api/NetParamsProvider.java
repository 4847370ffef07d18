package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

/** The common params of every driver API request: the city, when known. */
public class NetParamsProvider {
    private static final NetParamsProvider INSTANCE = new NetParamsProvider();

    public static NetParamsProvider getInstance() {
        return INSTANCE;
    }

    public Map<String, Object> getCommonParams() {
        Map<String, Object> params = new HashMap<>();
        String cityId = CityProvider.getInstance().getCityId();
        if (cityId != null) {
            params.put("city_id", cityId);
        }
        return params;
    }
}
