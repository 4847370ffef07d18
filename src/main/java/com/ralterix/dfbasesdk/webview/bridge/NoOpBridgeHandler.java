/*
 * Fallback handler that only logs: handle reports every action as unhandled by returning false,
 * and release does nothing else.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.utils.LogUtils;

import org.json.JSONObject;

public class NoOpBridgeHandler implements BridgeHandler {

    @Override
    public boolean handle(String action, JSONObject params) {
        LogUtils.d("do nothing...");
        return false;
    }

    @Override
    public void release() {
        LogUtils.d("do nothing...");
    }
}
