// Stand-in for the maker's logging SDK: writes each line to android.util.Log under its tag.
package com.didi.sdk.logging;

import android.util.Log;

public class Logger {
    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public void info(String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
