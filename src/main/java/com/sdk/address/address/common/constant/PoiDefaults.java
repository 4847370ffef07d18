/*
 * Holds one shared integer constant, VALUE, fixed at zero.
 */
package com.sdk.address.address.common.constant;

public class PoiDefaults {

    public static final int VALUE = 0;
}
