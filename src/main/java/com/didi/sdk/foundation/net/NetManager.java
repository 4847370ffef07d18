package com.didi.sdk.foundation.net;

/** The send form of the request layer: one implementation, NetRequestManager's. */
public class NetManager {
    private static final NetManager INSTANCE = new NetManager();

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /** Sends the request; the returned okhttp Call can cancel it. */
    public <T> Object send(NetRequest request, NetRequestCallback<T> callback) {
        return NetRequestManager.getInstance().send(request, callback);
    }
}
