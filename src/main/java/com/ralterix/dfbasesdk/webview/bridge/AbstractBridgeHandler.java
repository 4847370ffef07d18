/*
 * Base for bridge handlers that forwards messages to at most one listener; dispatch drops messages
 * until setListener supplies one.
 */
package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

public abstract class AbstractBridgeHandler implements BridgeHandler {

    private BridgeListener listener;

    public void setListener(BridgeListener listener) {
        this.listener = listener;
    }

    protected boolean hasListener() {
        return listener != null;
    }

    /**
     * Final, so subclasses keep the null check; a later setListener call replaces the earlier
     * listener.
     */
    public final void dispatch(BridgeMessage message) {
        if (listener != null) {
            listener.onMessage(message);
        }
    }
}
