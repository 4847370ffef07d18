// Stand-in for the UnionPay TSM SDK's request parameters (a type only).
package com.unionpay.tsmservice.mi.request;

public class RequestParams {
}
