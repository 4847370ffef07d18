// Stand-in for the maker's logging SDK, one named logger (names kept as written): instead of the
// SDK's log files, every line goes to logcat under the logger's name.
package com.didi.sdk.logging;

import android.util.Log;

public class hundredseventyonefrbaesyr {
    private final String name;

    hundredseventyonefrbaesyr(String name) {
        this.name = name;
    }

    public void hundredseventyonetpnatevat(String format, Object... args) {
        write(format, args);
    }

    public void hundredseventyonetpnatevat(String message, Throwable tr) {
        write(message, tr);
    }

    public void hundredseventyoneivavvbq(String format, Object... args) {
        write(format, args);
    }

    public void hundredseventyonedmxqlvsi(String message, Throwable tr) {
        write(message, tr);
    }

    public void hundredseventyonebxlkr(String format, Object... args) {
        write(format, args);
    }

    private void write(String format, Object... args) {
        Log.i(name, args.length == 0 ? format : String.format(format, args));
    }

    private void write(String message, Throwable tr) {
        Log.i(name, message, tr);
    }
}
