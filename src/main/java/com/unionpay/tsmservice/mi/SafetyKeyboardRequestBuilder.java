/*
 * Fluent builder that gathers settings for a safety-keyboard request and copies them into a new
 * SafetyKeyboardRequest. Each setter stores one value and returns the same builder, so calls can
 * be chained. build() takes a snapshot of the current fields.
 */
package com.unionpay.tsmservice.mi;

import android.content.Context;

import com.unionpay.tsmservice.mi.request.RequestParams;

import org.json.JSONObject;

public final class SafetyKeyboardRequestBuilder {
    private RequestParams requestParams;
    private KeyboardListener listener;
    private JSONObject jsonParams;
    private OnSafetyKeyboardCallback keyboardCallback;
    private ResultCallback resultCallback;
    private JSONObject extras;
    private Context context;
    private SafetyKeyboardManager manager;
    /**
     * Timeout defaults to 1000 milliseconds. No setter changes it, so every built request gets
     * this value.
     */
    private int timeoutMillis = 1000;
    private int requestType;
    /**
     * Stays -1 unless selectKeyboardMode() sets it to 111.
     */
    private int resultCode = -1;
    
    private SafetyKeyboardRequestBuilder() {
    }

    public static SafetyKeyboardRequestBuilder create() {
        return new SafetyKeyboardRequestBuilder();
    }

    public final SafetyKeyboardRequestBuilder setManager(SafetyKeyboardManager manager) {
        this.manager = manager;
        return this;
    }

    public final SafetyKeyboardRequestBuilder setListener(KeyboardListener listener) {
        this.listener = listener;
        return this;
    }

    public final SafetyKeyboardRequestBuilder setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
        return this;
    }

    public final SafetyKeyboardRequestBuilder setJsonParams(JSONObject jsonParams) {
        this.jsonParams = jsonParams;
        return this;
    }

    /**
     * Fields that have no setter here (context, keyboardCallback, requestParams and requestType)
     * reach the request as null or 0. Calling build() again gives a separate request with the same
     * values.
     */
    public final SafetyKeyboardRequest build() {
        SafetyKeyboardRequest safetyKeyboardRequest = new SafetyKeyboardRequest((byte) 0);
        safetyKeyboardRequest.resultCode = resultCode;
        safetyKeyboardRequest.context = context;
        safetyKeyboardRequest.keyboardCallback = keyboardCallback;
        safetyKeyboardRequest.listener = listener;
        safetyKeyboardRequest.extras = extras;
        safetyKeyboardRequest.jsonParams = jsonParams;
        safetyKeyboardRequest.manager = manager;
        safetyKeyboardRequest.timeoutMillis = timeoutMillis;
        safetyKeyboardRequest.requestType = requestType;
        safetyKeyboardRequest.requestParams = requestParams;
        safetyKeyboardRequest.resultCallback = resultCallback;
        return safetyKeyboardRequest;
    }

    /**
     * Marks the request for keyboard mode by storing the fixed code 111 as its resultCode.
     */
    public final SafetyKeyboardRequestBuilder selectKeyboardMode() {
        resultCode = 111;
        return this;
    }

    public final SafetyKeyboardRequestBuilder setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }
}
