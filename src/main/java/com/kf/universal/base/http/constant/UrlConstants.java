package com.kf.universal.base.http.constant;

/**
 * Holds two https hosts and three path prefixes; each prefix starts with a slash and carries no
 * host.
 */
public class UrlConstants {
    public static final String DIDIPAY_PATH = "/gulfstream/pay/v1/didipay/";
    public static final String CLIENT_PATH = "/gulfstream/pay/v1/client/";
    public static final String WALLET_PAY_PATH = "/web_wallet/passenger/pay";
    public static final String PAY_HOST = "https://pay.vendor.example";
    public static final String COMMON_HOST = "https://common.vendor.example";
}
