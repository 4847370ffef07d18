// Stand-in for the maker's map and navigation engine: no map is drawn; it keeps the source type it was
// started with and asks the app's driver-info provider afresh for each request it makes.
package com.didi.map.engine;

import android.content.Context;
import java.util.function.Supplier;

public final class MapEngine {
    private static String sourceType;
    private static Supplier<?> driverInfoProvider;

    private MapEngine() {
    }

    public static void init(Context appContext, String source, Supplier<?> driverInfo) {
        sourceType = source;
        driverInfoProvider = driverInfo;
    }

    public static String getSourceType() {
        return sourceType;
    }

    /** The driver info a request would carry now, or null before init. */
    public static Object requestDriverInfo() {
        return driverInfoProvider == null ? null : driverInfoProvider.get();
    }
}
