package com.didi.sdk.foundation.net;

/** Answer of a NetRequest; id is the request's path or api name. */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String id, T response);

    void onReceiveError(String id, BaseNetResponse error);
}
