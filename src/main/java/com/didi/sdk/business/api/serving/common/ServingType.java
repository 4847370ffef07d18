/*
 * Type codes 0, 1 and 2, named only by value.
 */
package com.didi.sdk.business.api.serving.common;

/**
 * 服务中类型
 */
public interface ServingType {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;

}
