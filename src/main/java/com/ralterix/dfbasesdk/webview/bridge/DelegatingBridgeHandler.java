/*
 * Forwards handle and release to an inner handler, which here is only ever a NoOpBridgeHandler, so
 * handle returns false.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import org.json.JSONObject;

public class DelegatingBridgeHandler extends AbstractBridgeHandler {

    private BridgeHandler handler = new NoOpBridgeHandler();

    @Override
    public boolean handle(String action, JSONObject params) {
        return handler.handle(action, params);
    }

    @Override
    public void release() {
        handler.release();
    }

}
