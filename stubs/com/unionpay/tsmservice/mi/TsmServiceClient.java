// Stand-in for the UnionPay TSM SDK's service client: keeps the app's callbacks in maps, one per
// map key, under the key of the request in flight, and hands progress on to them.
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TsmServiceClient {
    private final Map<Integer, Map<Object, Object>> callbackMaps = new ConcurrentHashMap<>();
    private final Object requestKey;

    public TsmServiceClient(Object requestKey) {
        this.requestKey = requestKey;
    }

    /** The stand-in service sends results unwrapped, so they come back as they are. */
    public static String unwrapResult(String result) {
        return result;
    }

    public static Map<Object, Object> getCallbackMap(TsmServiceClient client, int mapKey) {
        return client.callbackMaps.computeIfAbsent(mapKey, k -> new ConcurrentHashMap<>());
    }

    public static Object getRequestKey(TsmServiceClient client) {
        return client.requestKey;
    }

    public static void notifyProgress(ProgressCallback callback, String code, String message, int progress, Bundle bundle) {
        if (callback == null) {
            return;
        }
        try {
            callback.onProgress(code, message, progress, bundle);
        } catch (RemoteException ignored) {
            // the app's process is gone; nothing to tell
        }
    }
}
