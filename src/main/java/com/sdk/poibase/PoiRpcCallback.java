/*
 * Forwards the RPC callbacks onSuccess and onFailure to the abstract onResult and onError, so
 * subclasses implement only those two.
 */
package com.sdk.poibase;

import java.io.IOException;

public abstract class PoiRpcCallback<T> implements com.didichuxing.foundation.rpc.hundredseventyonefjqvpixdc.hundredseventyoneecwmvg_2<T> {
    @Override
    public void onSuccess(T result) {
        onResult(result);
    }

    @Override
    public void onFailure(IOException exception) {
        onError(exception);
    }

    public abstract void onResult(T data);

    public abstract void onError(IOException exception);
}
