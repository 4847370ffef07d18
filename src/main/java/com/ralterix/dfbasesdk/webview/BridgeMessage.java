package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

/** A message of the web bridge: an action and its values. */
public class BridgeMessage {
    private final String action;
    private final JSONObject data = new JSONObject();

    public BridgeMessage(String action) {
        this.action = action;
    }

    public BridgeMessage put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
            // a null key is left out
        }
        return this;
    }

    public BridgeMessage build() {
        return this;
    }

    public String getAction() {
        return action;
    }

    public JSONObject getData() {
        return data;
    }
}
