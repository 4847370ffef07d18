/*
 * Parses a JSON string into an instance of the given class, creating a new Gson for each call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

/**
 * Json解析工具类，所有的json解析请走这个工具。
 */
public class GsonUtils {

    public static  <T> T fromJson(String json, Class<T> classOfT){
        return new Gson().fromJson(json,classOfT);
    }

}
