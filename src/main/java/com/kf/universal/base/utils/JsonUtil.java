package com.kf.universal.base.utils;

import com.google.gson.Gson;

/** JSON parsing with gson. */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    /** The parsed object, or null when the text is not JSON of that type. */
    public static <T> T objectFromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
