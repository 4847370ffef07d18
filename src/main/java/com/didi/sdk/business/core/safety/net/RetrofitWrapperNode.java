/*
 * Creates Retrofit service proxies through one process-wide holder.
 */
package com.didi.sdk.business.core.safety.net;

import com.didi.sdk.foundation.net.NetRequestManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the safety module's Retrofit services against the host of the driver.api.host setting.
 */
public final class RetrofitWrapperNode {

    private static final RetrofitWrapperNode instance = new RetrofitWrapperNode();

    private RetrofitWrapperNode() {
    }

    public static RetrofitWrapperNode getInstance() {
        return instance;
    }

    /**
     * Builds a new Retrofit on every call, with Gson conversion and the default host as base URL,
     * so the next service created picks up a host change. Retrofit rejects a base URL that does
     * not end in a slash.
     */
    public <T> T createRabit(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(NetRequestManager.getDefaultHost())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
