package com.sdk.address.address;

/**
 * The code of an address-parameter check.
 */
public class CheckResult {
    public final int code;

    public CheckResult(int code) {
        this.code = code;
    }
}
