/*
 * Turns each VerifyApi call into a parameter map and hands it, with the caller's callback, to one
 * of two VerifyService instances built in the constructor. Common parameters from CommonParamsUtil
 * are merged straight into the map for the channel list. For bind and both identity calls they are
 * nested under publicParam, and the union-id exchange leaves them out. Only code2UnionId goes
 * through commonService; the rest use payService. Numeric arguments are always sent as strings.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc;
import com.didichuxing.foundation.rpc.hundredseventyonefrbaesyr;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.CommonParamsUtil;

import java.util.HashMap;

public class VerifyApiImpl implements VerifyApi {
    /**
     * These op-type codes pair with OPEN_ID, AUTH_CODE and OPEN_KEY; verifyIdentity uses the
     * pairing to pick the key that carries opValue.
     */
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final String OPEN_ID = "open_id";
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;
    public static final String AUTH_CODE = "auth_code";
    public static final String OPEN_KEY = "open_key";
    public static final String CHANNEL_ID = "channel_id";
    public static final String PRICE = "price";
    public static final String TOKEN = "token";
    public static final String PUBLIC_PARAM = "publicParam";
    public static final String BUSINESS_CHANNEL_LIST = "businessChannelList";
    public static final String APP_SOURCE = "appSource";
    public static final String UNIFIED_PRODUCT_ID = "unifiedProductId";
    public static final String OP_TYPE = "op_type";
    public static final String CODE = "code";
    public static final String SOURCE = "source";
    public static final String CALLER = "caller";
    public static final String APP_ID = "app_id";
    public static final String PARAMS = "params";

    /**
     * Both services come from the same interface bound to different base URLs, so which field a
     * method uses decides where its request goes.
     */
    private VerifyService payService;
    private VerifyService commonService;

    private Context context;

    public VerifyApiImpl(Context context) {
        this.context = context;
        payService = new hundredseventyonefrbaesyr(context).hundredseventyoneecwmvg(VerifyService.class, "https://billing.sample-company.example/web_wallet/passenger/pay");
        commonService = new hundredseventyonefrbaesyr(context).hundredseventyoneecwmvg(VerifyService.class, "https://shared.sample-company.example");
    }

    private HashMap<String, Object> commonParams() {
        return CommonParamsUtil.getCommonParams(context);
    }

    @Override
    public void getChannelList(hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<VerifyBean> callback) {
        // Example: the values sent are token null, unifiedProductId "0" and appSource null, on top
        // of the common params.
        getChannelList(null, null, 0, false, 0, callback);
    }

    @Override
    public void getChannelList(final String appSource, final String token, final int unifiedProductId, boolean retry, int retryCount,
                               final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<VerifyBean> callback) {
        // The common map is the request map itself, so TOKEN, UNIFIED_PRODUCT_ID and APP_SOURCE
        // put afterwards replace any same-named common entries.
        HashMap<String, Object> map = commonParams();
        map.put(TOKEN, token);
        // The id is stringified, so a product id of 0 is sent as "0" rather than left out.
        map.put(UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        map.put(APP_SOURCE, appSource);
        payService.getChannelList(map, callback);
    }

    @Override
    public void bindChannel(final int channelId, String token, hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<BindUrlBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TOKEN, token);
        map.put(CHANNEL_ID, String.valueOf(channelId));
        // Here the common params go in as one nested map value, not merged at top level as in
        // getChannelList.
        map.put(PUBLIC_PARAM, commonParams());
        payService.bindChannel(map, callback);
    }

    @Override
    public void verifyIdentity(final int channelId,
                               final String token,
                               final int unifiedProductId,
                               final int opType,
                               final String opValue,
                               final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<IdentityBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(TOKEN, token);
        map.put(CHANNEL_ID, String.valueOf(channelId));
        map.put(UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        // An empty tag means opType is outside 1 to 3; the check below then leaves both op_type
        // and opValue out of the request. Example: opType 2 with opValue "abc" adds op_type "2"
        // and auth_code "abc".
        String tag = "";
        switch (opType) {
            case OP_TYPE_OPEN_ID:
                tag = OPEN_ID;
                break;
            case OP_TYPE_AUTH_CODE:
                tag = AUTH_CODE;
                break;
            case OP_TYPE_OPEN_KEY:
                tag = OPEN_KEY;
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(tag)) {
            map.put(OP_TYPE, String.valueOf(opType));//op_type类型：1-open_id授权；2-auth_code授权；3-open_key授权
            map.put(tag, opValue);
        }
        map.put(PUBLIC_PARAM, commonParams());
        payService.verifyIdentity(map, callback);
    }

    @Override
    public void verifyIdentityV2(int channelId, int unifiedProductId, final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<IdentityBean> callback) {
        HashMap<String, Object> map = new HashMap<>();
        // The token is read from CommonParamsUtil by key rather than taken as an argument, unlike
        // in verifyIdentity.
        map.put(TOKEN, CommonParamsUtil.getParam(context, "token"));

        map.put(CHANNEL_ID, String.valueOf(channelId));
        map.put(UNIFIED_PRODUCT_ID, String.valueOf(unifiedProductId));
        map.put(PUBLIC_PARAM, commonParams());
        payService.verifyIdentityV2(map, callback);
    }

    @Override
    public void code2UnionId(final String appId, final String code, final hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<UnionIdBean> callback) {
        // Source and caller are fixed, and no common params are attached. The map goes to
        // commonService, the only call routed there.
        HashMap<String, Object> map = new HashMap<>();
        map.put(CODE, code);
        map.put(SOURCE, "weixin_mini");
        map.put(CALLER, "pay_verify");
        map.put(APP_ID, appId);
        commonService.code2UnionId(map, callback);
    }
}
