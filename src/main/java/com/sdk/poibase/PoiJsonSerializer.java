/*
 * Converts an object to a Gson tree, using the Gson from GsonAdapter. It then concatenates the
 * JSON text of each top-level field value, dropping keys and separators, and returns the result as
 * a byte stream in the default charset.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.gson.GsonAdapter;
import com.didichuxing.foundation.hundredseventyoneecwmvg.hundredseventyonexmxfbbpc;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * Serializes an object as the concatenated JSON values of its fields, without keys.
 */
public class PoiJsonSerializer extends hundredseventyonexmxfbbpc<Object> {
    @Override
    public InputStream serialize(Object o) throws IOException {
        GsonAdapter gsonAdapter = new GsonAdapter();
        Gson gson = gsonAdapter.hundredseventyoneecwmvg();
        JsonElement jsonElement = gson.toJsonTree(o);

        StringBuilder sb = new StringBuilder();
        // Throws IllegalStateException unless o serializes to a JSON object. Example: fields a=1
        // and b="x" produce 1"x".
        Set<Map.Entry<String, JsonElement>> entities = jsonElement.getAsJsonObject().entrySet();
        for (Map.Entry<String, JsonElement> entry : entities) {
            sb.append(entry.getValue().toString());
        }
        String body = sb.toString();
        return new ByteArrayInputStream(body.getBytes());
    }
}
