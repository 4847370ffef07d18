// Stand-in for the UnionPay TSM SDK's constants: the charset of decoded results.
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Constants {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Constants() {
    }
}
