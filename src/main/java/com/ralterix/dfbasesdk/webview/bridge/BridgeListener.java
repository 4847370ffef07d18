/*
 * Callback that AbstractBridgeHandler.dispatch calls with each message it forwards.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

public interface BridgeListener {

    void onMessage(BridgeMessage message);
}
