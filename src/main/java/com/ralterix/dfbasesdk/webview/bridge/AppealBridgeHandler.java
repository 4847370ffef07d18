package com.ralterix.dfbasesdk.webview.bridge;

import com.ralterix.dfbasesdk.webview.BridgeMessage;

import org.json.JSONObject;

/**
 * Bridge handler of the appeal page: hands each action of the page, with the page's url and type,
 * to the listener; an action is handled only when a listener is set.
 */
public class AppealBridgeHandler extends AbstractBridgeHandler {
    private final String url;
    private final int type;

    AppealBridgeHandler(String url, int type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public boolean handle(String action, JSONObject params) {
        dispatch(new BridgeMessage(action)
                .put("url", url)
                .put("type", type)
                .put("params", params)
                .build());
        return hasListener();
    }

    @Override
    public void release() {
        setListener(null);
    }
}
