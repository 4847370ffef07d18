// Stand-in for the VDR SDK's trip state: the current order and the driver's state.
package com.didi.vdr;

public final class VdrState {
    public static String orderId = "";
    public static int driverState;

    private VdrState() {
    }
}
