// Stand-in for the UnionPay TSM SDK's safety-keyboard request: the values a builder gathers.
package com.unionpay.tsmservice.mi;

import android.content.Context;

import com.unionpay.tsmservice.mi.request.RequestParams;

import org.json.JSONObject;

public final class SafetyKeyboardRequest {
    int resultCode;
    Context context;
    OnSafetyKeyboardCallback keyboardCallback;
    KeyboardListener listener;
    JSONObject extras;
    JSONObject jsonParams;
    SafetyKeyboardManager manager;
    int timeoutMillis;
    int requestType;
    RequestParams requestParams;
    ResultCallback resultCallback;

    SafetyKeyboardRequest(byte unused) {
    }
}
