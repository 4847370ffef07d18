/*
 * Declares the HTTP endpoints behind VerifyApiImpl, which binds this interface twice to different
 * base URLs and picks the instance per call. Each method takes one parameter map and a callback
 * typed to its response bean, and every callback parameter is marked ThreadType.MAIN. The same set
 * of annotations repeats on all five methods. Only the path, the class named in the first
 * annotation and the bean type vary, and getChannelList also carries an extra annotation on its
 * map.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.gson.hundredseventyonedmxqlvsi;
import com.didichuxing.foundation.net.rpc.http.hundredseventyoneecwmvg.hundredseventyonetpnatevat;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredseventyonegzrqvotpz;
import com.didichuxing.foundation.rpc.annotation.hundredseventyoneibbdhv;
import com.didichuxing.foundation.rpc.annotation.hundredseventyoneiqkixpdym;
import com.didichuxing.foundation.rpc.annotation.hundredseventyoneissadij;
import com.didichuxing.foundation.rpc.annotation.hundredseventyonespbffcuht;
import com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

import java.util.Map;

/**
 * Its value is set once here on the interface, not on any single method.
 */
@hundredseventyoneiqkixpdym(hundredseventyoneecwmvg = 30000L)
public interface VerifyService extends hundredseventyonefjqvpixdc {
    /**
     * This path has the v2 prefix. VerifyApiImpl fills this map without a token from the caller,
     * reading it from CommonParamsUtil instead.
     */
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.net.rpc.http.hundredseventyonejuccsf.class)
    @hundredseventyonetpnatevat
    @hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/v2/channel/identity/verify")
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    Object verifyIdentityV2(@com.didichuxing.foundation.rpc.annotation.hundredseventyoneecwmvg_2(hundredseventyoneecwmvg = "") Map<String, Object> map,
                            @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<IdentityBean> callback);

    /**
     * This is the only method whose first annotation names hundredseventyonedmxqlvsi instead of
     * hundredseventyonejuccsf, and whose map has a second annotation. Its map is also the only one
     * with common params merged at top level rather than under publicParam.
     */
    @hundredseventyoneissadij(hundredseventyoneecwmvg = hundredseventyonedmxqlvsi.class)
    @hundredseventyonetpnatevat
    @hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/v2/channel/list")
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    Object getChannelList(@com.didichuxing.foundation.rpc.annotation.hundredseventyoneecwmvg_2(hundredseventyoneecwmvg = "") @hundredseventyonespbffcuht(hundredseventyoneecwmvg = "") Map<String, Object> map,
                          @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<VerifyBean> callback);

    /**
     * This path has no v2 prefix. The map may carry op_type plus one of open_id, auth_code or
     * open_key, or none of them when VerifyApiImpl gets an unknown opType.
     */
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.net.rpc.http.hundredseventyonejuccsf.class)
    @hundredseventyonetpnatevat
    @hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/channel/identity/verify")
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    Object verifyIdentity(@com.didichuxing.foundation.rpc.annotation.hundredseventyoneecwmvg_2(hundredseventyoneecwmvg = "") Map<String, Object> map,
                          @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<IdentityBean> callback);

    /**
     * Reached through the commonService binding in VerifyApiImpl, while the others go through
     * payService. The map holds only code, source, caller and app_id.
     */
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.net.rpc.http.hundredseventyonejuccsf.class)
    @hundredseventyonetpnatevat
    @hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/webapp/platform/oauth2/code2UnionId")
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    Object code2UnionId(@com.didichuxing.foundation.rpc.annotation.hundredseventyoneecwmvg_2(hundredseventyoneecwmvg = "") Map<String, Object> map,
                        @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<UnionIdBean> callback);

    /**
     * The map parameter is named bindChannel like the method. It carries token, channel_id and
     * publicParam, and the response arrives as a BindUrlBean.
     */
    @hundredseventyoneissadij(hundredseventyoneecwmvg = com.didichuxing.foundation.net.rpc.http.hundredseventyonejuccsf.class)
    @hundredseventyonetpnatevat
    @hundredseventyoneibbdhv(hundredseventyoneecwmvg = "/channel/bind")
    @com.didichuxing.foundation.rpc.annotation.hundredseventyonexmxfbbpc(hundredseventyoneecwmvg = com.didichuxing.foundation.gson.hundredseventyoneecwmvg_2.class)
    Object bindChannel(@com.didichuxing.foundation.rpc.annotation.hundredseventyoneecwmvg_2(hundredseventyoneecwmvg = "") Map<String, Object> bindChannel,
                       @hundredseventyonegzrqvotpz(hundredseventyoneecwmvg = ThreadType.MAIN) hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<BindUrlBean> callback);

}
