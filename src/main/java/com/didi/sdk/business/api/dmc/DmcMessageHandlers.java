/*
 * Connects handlers found by the service loader to the push channel. registerAll wraps each
 * discovered DmcMessageHandler in its own adapter and registers that adapter. Each adapter
 * declares its handler's single message type. onReceived turns the parsed JSON body back into text
 * before calling the handler. An exception from a handler is logged and stops there, so it never
 * reaches the push channel.
 */
package com.didi.sdk.business.api.dmc;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.hundredseventyonejuccsf.DmcPushListener;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.push.PushChannel;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.google.gson.JsonElement;

/** Hands each DmcMessageHandler provider the DMC messages of its type, as text. */
public final class DmcMessageHandlers implements DmcPushListener<JsonElement> {
    /**
     * One adapter per handler, so each handler gets only the messages of its own type.
     */
    private final DmcMessageHandler handler;

    private DmcMessageHandlers(DmcMessageHandler handler) {
        this.handler = handler;
    }

    /** Registers every provider listed in META-INF/services with the push channel. */
    public static void registerAll() {
        for (DmcMessageHandler handler : ServiceLoader.load(DmcMessageHandler.class)) {
            PushChannel.register(new DmcMessageHandlers(handler));
        }
    }

    @Override
    public int[] getTargetMsgTypes() {
        return new int[] {handler.getMsgType()};
    }

    @Override
    public void onReceived(DmcMsg<JsonElement> dmcMsg) {
        JsonElement body = dmcMsg.data;
        try {
            // A JSON string primitive is unwrapped, so "abc" arrives without quotes. Objects and
            // arrays arrive as their JSON text, such as {"a":1}. A missing body is passed as null.
            handler.handleMessage(body == null ? null : body.isJsonPrimitive() ? body.getAsString() : body.toString());
        } catch (Exception e) {
            BusinessLogger.getInstance().e("DmcMessageHandlers", "dmc " + dmcMsg.msgType + " failed: " + e);
        }
    }
}
