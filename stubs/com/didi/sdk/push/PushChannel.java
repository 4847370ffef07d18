// Stand-in for the maker's push long connection and its DMC channel. Listeners register for message
// types; a message that arrives (receive / receiveDmc, called by the connection or by a test) is
// handed to each listener registered for its type. Push listeners provided through META-INF/services
// (@ServiceProvider of DiPushListener) are registered on the first push message. A listener of a class
// that is registered already takes the earlier one's place (one handler per class, as when the app
// starts again).
package com.didi.sdk.push;

import android.util.Log;

import com.didi.sdk.business.api.dmc.model.DmcMessage;
import com.didi.sdk.business.api.hundredseventyonejuccsf.DmcPushListener;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.squareup.wire.Wire;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PushChannel {

    private static final String TAG = "PushChannel";
    private static final Map<Integer, List<DmcPushListener<?>>> DMC = new HashMap<>();
    private static final Map<Integer, List<DiPushListener>> PUSH = new HashMap<>();
    private static final Wire WIRE = new Wire();
    private static boolean providersLoaded;

    private PushChannel() {
    }

    public static synchronized void register(DmcPushListener<?> listener) {
        for (int type : listener.getTargetMsgTypes()) {
            List<DmcPushListener<?>> list = DMC.computeIfAbsent(type, k -> new ArrayList<>());
            list.removeIf(l -> l.getClass() == listener.getClass());
            list.add(listener);
        }
    }

    public static synchronized void register(DiPushListener listener) {
        List<DiPushListener> list = PUSH.computeIfAbsent(listener.getMsgTypeEnum().getValue(), k -> new ArrayList<>());
        list.removeIf(l -> l.getClass() == listener.getClass());
        list.add(listener);
    }

    public static synchronized void unregister(DiPushListener listener) {
        for (List<DiPushListener> list : PUSH.values()) {
            list.remove(listener);
        }
    }

    /**
     * A DMC message of msgType with a JSON object body arrives. Each listener registered for the type
     * gets the body typed by DmcMessage into its own payload type. Returns how many listeners got it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int receiveDmc(int msgType, String body) {
        List<DmcPushListener<?>> targets;
        synchronized (PushChannel.class) {
            targets = new ArrayList<>(DMC.getOrDefault(msgType, new ArrayList<>()));
        }
        int delivered = 0;
        for (DmcPushListener listener : targets) {
            Object data;
            try {
                data = new DmcMessage(new JSONObject(body), listener).msgBody;
            } catch (JSONException | RuntimeException e) {
                Log.w(TAG, "dmc " + msgType + ": body does not parse for " + listener.getClass().getName(), e);
                continue;
            }
            listener.onReceived(new DmcMsg<>(msgType, data));
            delivered++;
        }
        return delivered;
    }

    /**
     * A push message of msgType arrives with its Wire-encoded bytes. Returns how many listeners got
     * it.
     */
    public static int receive(MsgType msgType, byte[] data) {
        List<DiPushListener> targets;
        synchronized (PushChannel.class) {
            if (!providersLoaded) {
                providersLoaded = true;
                for (DiPushListener provider : ServiceLoader.load(DiPushListener.class)) {
                    register(provider);
                }
            }
            targets = new ArrayList<>(PUSH.getOrDefault(msgType.getValue(), new ArrayList<>()));
        }
        int delivered = 0;
        for (DiPushListener listener : targets) {
            try {
                listener.onReceivedData(WIRE, data);
                delivered++;
            } catch (Exception e) {
                Log.w(TAG, "push " + msgType + ": not decoded by " + listener.getClass().getName(), e);
            }
        }
        return delivered;
    }
}
