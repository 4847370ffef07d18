/*
 * Converts between nested Map/List structures and org.json objects and arrays. Only String,
 * Integer, Long, Float and Double leaves plus nested maps, lists, JSONObjects or JSONArrays are
 * copied; anything else, such as Boolean or null, is dropped without error. toJsonString is the
 * public entry and serialises through toJsonObject and toJsonArray; toMap and toList walk a parsed
 * tree the other way.
 */
package com.didichuxing.afanty.feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class MapJsonConverter {

    /**
     * Null gives "", an empty map gives "{}", and any failure gives "". For {"a":1,"b":true} the
     * result is {"a":1}, since Boolean values are skipped.
     */
    public static String toJsonString(Map<String, Object> jsonMap) {
        if (jsonMap == null) {
            return "";
        }

        if (jsonMap.size() == 0) {
            return "{}";
        }

        try {
            return toJsonObject(jsonMap).toString();
        } catch (Throwable e) {
            return "";
        }
    }

    private static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        Set<String> keys = map.keySet();

        for (String key : keys) {
            // Each key has its own try, so a put that throws, such as for a NaN or infinite Double
            // that JSONObject rejects, drops just that key.
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    jsonObject.put(key, value);
                } else if (value instanceof Integer) {
                    jsonObject.put(key, value);
                } else if (value instanceof Long) {
                    jsonObject.put(key, value);
                } else if (value instanceof Float) {
                    jsonObject.put(key, value);
                } else if (value instanceof Double) {
                    jsonObject.put(key, value);
                } else if (value instanceof Map) {
                    // Raw cast: a nested map with a non-String key throws ClassCastException in
                    // the nested loop header, outside the nested try, so this whole entry is
                    // dropped; at top level that exception reaches toJsonString and the result is
                    // "".
                    jsonObject.put(key, toJsonObject((Map) value));
                } else if (value instanceof List) {
                    jsonObject.put(key, toJsonArray((List) value));
                }
            } catch (Exception e) {
                continue;
            }
        }
        return jsonObject;
    }

    private static JSONArray toJsonArray(List<Object> list) {
        JSONArray jsonArray = new JSONArray();
        // Unlike the map case there is no per-element try, so an exception from a nested element
        // propagates and drops the whole list at its enclosing key.
        for (Object value : list) {
            if (value instanceof String) {
                jsonArray.put(value);
            } else if (value instanceof Integer) {
                jsonArray.put(value);
            } else if (value instanceof Long) {
                jsonArray.put(value);
            } else if (value instanceof Float) {
                jsonArray.put(value);
            } else if (value instanceof Double) {
                jsonArray.put(value);
            } else if (value instanceof Map) {
                jsonArray.put(toJsonObject((Map) value));
            } else if (value instanceof List) {
                jsonArray.put(toJsonArray((List) value));
            }
        }
        return jsonArray;
    }

    private static Map<String, Object> toMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        // Values of types outside the listed ones, such as Boolean or JSONObject.NULL, are left
        // out of the map.
        final Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {
            try {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, toList((JSONArray) value));
                }
            } catch (Exception e) {
                continue;
            }
        }
        return map;
    }

    private static List<Object> toList(JSONArray jsonArray) {
        // Order follows the array's indices, minus any skipped elements.
        List<Object> list = new LinkedList<>();

        for (int i = 0, n = jsonArray.length(); i < n; i++) {
            try {
                // Android's JSONArray.get throws JSONException for a null slot; the per-element
                // catch skips it and keeps going.
                Object value = jsonArray.get(i);
                if (value instanceof String) {
                    list.add(value);
                } else if (value instanceof Integer) {
                    list.add(value);
                } else if (value instanceof Long) {
                    list.add(value);
                } else if (value instanceof Float) {
                    list.add(value);
                } else if (value instanceof Double) {
                    list.add(value);
                } else if (value instanceof JSONObject) {
                    list.add(toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(toList((JSONArray) value));
                }
            } catch (Exception e) {
                continue;
            }
        }
        return list;
    }
}
