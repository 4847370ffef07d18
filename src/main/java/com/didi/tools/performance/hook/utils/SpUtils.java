package com.didi.tools.performance.hook.utils;

import com.didi.sdk.tools.utils.ktx.ContextExtKt;
import com.didi.tools.performance.hundredseventyonejuccsf.PerformancePrefs;

/**
 * The hook's flags live in the performance prefs of the application context.
 */
public class SpUtils {

    public static PerformancePrefs getInstance() {
        return PerformancePrefs.getInstance(ContextExtKt.getAppContext());
    }
}
