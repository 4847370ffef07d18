// Stand-in for the maker's location SDK logger: init keeps the application context it is given.
package com.didichuxing.bigdata.dp.locsdk.common.log;

import android.content.Context;

public final class LocationLogger {
    private static final LocationLogger INSTANCE = new LocationLogger();
    private Context context;

    public static LocationLogger getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
