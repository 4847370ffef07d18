// Stand-in for the UnionPay TSM SDK's safety-keyboard listener (a type only).
package com.unionpay.tsmservice.mi;

public interface KeyboardListener {
}
