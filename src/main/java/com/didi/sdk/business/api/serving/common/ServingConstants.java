/*
 * Integer status codes held as interface constants, each named after its own value. Declaration
 * order, with 8 before 7, carries no meaning.
 */
package com.didi.sdk.business.api.serving.common;

/**
 * 服务中状态码
 */
public interface ServingConstants {

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;

    public static final int CODE_4 = 4;

    public static final int CODE_5 = 5;

    public static final int CODE_8 = 8;

    public static final int CODE_7 = 7;

    public static final int CODE_12 = 12;

    public static final int CODE_2011 = 2011;

    public static final int CODE_11 = 11;
}
