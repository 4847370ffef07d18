/*
 * Builds one typed DMC push message, either from a protobuf UnifyReq or from a bare JSONObject.
 * Both constructors decode the body with Gson into the element type that TypeResolver reads from
 * the listener's generic parameter, so a listener must declare a concrete T. The nested ErrorCode
 * annotation only groups integer code constants.
 */
package com.didi.sdk.business.api.dmc.model;

import com.didi.sdk.business.api.hundredseventyonejuccsf.DmcPushListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * DMC 下发的完整消息格式
 */
public final class DmcMessage<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    public Integer id;

    public String msgId;

    public String msgType;

    public Integer businessId;

    public Integer expireTime;

    public String level;

    public String media;

    public T msgBody;

    /**
     * Copies every metadata field straight from the request, then decodes msg_body. A malformed
     * body throws JsonParseException out of the constructor, so no half-built message escapes.
     */
    public DmcMessage(UnifyReq req, DmcPushListener<T> listener) throws JsonParseException {
        this.id = req.id;
        this.msgId = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;
        // msgBody 的类型取自监听器的泛型参数
        this.msgBody = new Gson().fromJson(req.msg_body, TypeResolver.resolveGenericType(listener));
    }

    /**
     * The JSON has no metadata, so the ids and times take UnifyReq's defaults and the strings are
     * set to "". The whole object is re-serialized and decoded as the body.
     */
    public DmcMessage(JSONObject data, DmcPushListener<T> listener) throws JsonParseException {
        this.id = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        this.msgBody = new Gson().fromJson(data.toString(), TypeResolver.resolveGenericType(listener));
    }

    /**
     * DMC 错误码
     */
    public @interface ErrorCode {

        /**
         * Each name only restates its number, so callers compare against these rather than writing
         * literals.
         */
        int CODE_16000 = 16000;
        int CODE_991001 = 991001;
        int CODE_990005 = 990005;
        int CODE_10034 = 10034;
        int CODE_15000 = 15000;

        int CODE_10011 = 10011;
        int CODE_10061 = 10061;

        int CODE_90000 = 90000;
        int CODE_90001 = 90001;

        int CODE_991002 = 991002;
        int CODE_991003 = 991003;
        int CODE_991004 = 991004;
        int CODE_991005 = 991005;
        int CODE_991006 = 991006;
        int CODE_991008 = 991008;
    }
}
