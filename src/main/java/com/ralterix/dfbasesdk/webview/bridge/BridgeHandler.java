/*
 * Contract for handlers receiving an action name with JSON parameters.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import org.json.JSONObject;

public interface BridgeHandler {

    boolean handle(String action, JSONObject params);

    void release();
}
