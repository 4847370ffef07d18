// Stand-in for the FLP SDK's state: the path of the last ephemeris file loaded ("" while none).
package com.didi.flp.v3;

public final class Utils {
    public static String sLastSuccessEphemerisFilePath = "";

    private Utils() {
    }
}
