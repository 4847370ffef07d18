package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/** The envelope of a pay server answer: errno 0 is success, data the payload. */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
