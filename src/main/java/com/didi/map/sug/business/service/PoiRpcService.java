/*
 * Declares three POI requests, reverse geocoding, recommendation and keyword search, as an
 * annotated interface extending a foundation RPC type. The interface names a /mapapi path, and
 * each method names its own path. Each method takes a parameter map and returns nothing, and the
 * typed result, ReverseAddress, QueryAddressRec or QueryAddress, goes to the callback. The
 * recommend method stands apart: it carries a different first annotation and names a class from
 * the net.rpc.http package where the other two name a gson class. Its params are also a Map rather
 * than a HashMap. HostConfig builds URLs ending in the same three path names.
 */
package com.didi.map.sug.business.service;

import com.didi.map.certificateencryption.RootCATransporter;
import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didi.map.sug.business.data.QueryAddress;
import com.didi.map.sug.business.data.QueryAddressRec;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredseventyonefjqvpixdc;
import com.didichuxing.foundation.rpc.annotation.hundredseventyonegzrqvotpz;
import com.didichuxing.foundation.rpc.annotation.hundredseventyoneissadij;

import java.util.HashMap;
import java.util.Map;

/**
 * Uses the same RootCATransporter and UrlRpcInterceptorV2 pairing as CityRpcService. It adds an
 * interface-level path string, /mapapi, alongside the per-method paths /reversegeo, /recommend and
 * /textsearch.
 */
@hundredseventyonefjqvpixdc(hundredseventyonexmxfbbpc = RootCATransporter.class)
@com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/mapapi")
@com.didichuxing.foundation.rpc.annotation.hundredseventyonetpnatevat(hundredseventyoneecwmvg = UrlRpcInterceptorV2.class)
public interface PoiRpcService extends com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc {

    /**
     * Empty nested type with no members. SugService extends it, so it only tags implementers and
     * gives them no methods.
     */
    interface Marker {
    }

    // 逆地址解析
    @com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg.hundredseventyonexmxfbbpc
    @com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/reversegeo")
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyonedmxqlvsi.class)
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    void reverseGeo(@com.didichuxing.foundation.rpc.annotation.hundredseventyonespbffcuht(hundredseventyoneecwmvg = "") HashMap<String, Object> params, @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<ReverseAddress> cb);

    // POI推荐
    @com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg.hundredseventyonetpnatevat
    @com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/recommend")
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.net.rpc.http.hundredseventyonejuccsf.class)
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    void recommend(@com.didichuxing.foundation.rpc.annotation.hundredseventyonespbffcuht(hundredseventyoneecwmvg = "") Map<String, Object> params, @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<QueryAddressRec> cb);

    // 关键词搜索
    @com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg.hundredseventyonexmxfbbpc
    @com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/textsearch")
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyonedmxqlvsi.class)
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    void textSearch(@com.didichuxing.foundation.rpc.annotation.hundredseventyonespbffcuht(hundredseventyoneecwmvg = "") HashMap<String, Object> params, @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<QueryAddress> cb);
}
