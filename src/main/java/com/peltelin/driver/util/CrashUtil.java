package com.peltelin.driver.util;

import android.content.Context;
import android.util.Log;

public class CrashUtil {
    /** The crash text sent with a log upload: package, then the stack trace. */
    public static String createCrashMessage(Context context, Throwable t) {
        return "package: " + context.getPackageName() + "\n" + Log.getStackTraceString(t);
    }
}
