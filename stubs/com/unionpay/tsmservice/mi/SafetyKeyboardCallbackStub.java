// Stand-in for the UnionPay TSM SDK's AIDL stub of OnSafetyKeyboardCallback: its default
// implementation is the one registered on the proxy.
package com.unionpay.tsmservice.mi;

public final class SafetyKeyboardCallbackStub {
    private SafetyKeyboardCallbackStub() {
    }

    public static OnSafetyKeyboardCallback getDefaultImpl() {
        return SafetyKeyboardCallbackProxy.defaultImpl;
    }
}
