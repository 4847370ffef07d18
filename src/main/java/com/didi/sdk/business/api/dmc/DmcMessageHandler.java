package com.didi.sdk.business.api.dmc;

/**
 * Takes the DMC messages of one type as text. Providers are listed in META-INF/services and handed
 * to the push channel by DmcMessageHandlers.
 */
public interface DmcMessageHandler {
    void handleMessage(String message) throws Exception;

    int getMsgType();
}
