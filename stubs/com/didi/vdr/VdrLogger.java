// Stand-in for the VDR SDK's logger: writes each line to android.util.Log.
package com.didi.vdr;

import android.util.Log;

public final class VdrLogger {
    private static final VdrLogger INSTANCE = new VdrLogger();

    public static VdrLogger getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i("VDR", msg);
    }
}
