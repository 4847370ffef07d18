/*
 * Integer flag constants named after their values. CODE_NEG_2 holds -2.
 */
package com.didi.sdk.business.api.serving.common;

/**
 * 服务中标志位
 */
public interface ServingFlags {

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;


    public static final int CODE_NEG_2 = -2;

    public static final int CODE_2011 = 2011;

    public static final int CODE_4 = 4;

    public static final int CODE_1025 = 1025;
}
