/*
 * Declares three city-list requests as an annotated interface that extends a foundation RPC type.
 * Each method takes its request parameters as one map and returns nothing, and a CityData result
 * is handed to the callback argument. The three methods carry the same annotations, the same
 * parameter types and the same callback type, so they differ only in the path string each one
 * names.
 */
package com.didi.map.sug.business.service;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.CityData;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredseventyonefjqvpixdc;
import com.didichuxing.foundation.rpc.annotation.hundredseventyonegzrqvotpz;
import com.didichuxing.foundation.rpc.annotation.hundredseventyoneissadij;

import java.util.HashMap;

/**
 * RootCATransporter and UrlRpcInterceptorV2 are named once here at interface level, not repeated
 * on each method. So all three requests below share the same pairing, and it matches the pairing
 * on PoiRpcService.
 */
@hundredseventyonefjqvpixdc(hundredseventyonexmxfbbpc = RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.hundredseventyonetpnatevat(hundredseventyoneecwmvg = UrlRpcInterceptorV2.class)
public interface CityRpcService extends com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc {

    /*
     * 请求城市地址
     * */
    @com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg.hundredseventyonexmxfbbpc
    @com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/biz-api/v1/driver/dGetCityList/index")
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyonedmxqlvsi.class)
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    void getCityList(@com.didichuxing.foundation.rpc.annotation.hundredseventyonespbffcuht(hundredseventyoneecwmvg = "") HashMap<String, Object> params, @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<CityData> cb);

    /**
     * Same annotations as getCityList apart from the path, /geo/cities. The params map is
     * annotated with an empty string, and the callback is annotated with ThreadType.MAIN, exactly
     * as in the other two methods.
     */
    @com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg.hundredseventyonexmxfbbpc
    @com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/geo/cities")
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyonedmxqlvsi.class)
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    void getCities(@com.didichuxing.foundation.rpc.annotation.hundredseventyonespbffcuht(hundredseventyoneecwmvg = "") HashMap<String, Object> params
            , @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<CityData> cb);


    /**
     * Third variant, with the path /api/v2/getCities. All three share the CityData result type, so
     * nothing in the signatures separates them but the endpoint. Choosing among them means
     * choosing which path the request names.
     */
    @com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg.hundredseventyonexmxfbbpc
    @com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/api/v2/getCities")
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyonedmxqlvsi.class)
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    void getCitiesV2(@com.didichuxing.foundation.rpc.annotation.hundredseventyonespbffcuht(hundredseventyoneecwmvg = "") HashMap<String, Object> params
            , @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<CityData> cb);
}
