/*
 * Reports whether the device's location services are on, as the int flag 1 or 0. It asks the
 * system LocationManager on each call and keeps no cached value.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.LocationManager;

import com.didi.sdk.tools.utils.ktx.ContextExtKt;

/**
 * The system location switch: 1 on, 0 off.
 */
public final class LocationSwitchUtil {

    public static final LocationSwitchUtil instance = new LocationSwitchUtil();

    private LocationSwitchUtil() {
    }

    public static LocationSwitchUtil getInstance() {
        return instance;
    }

    public int getSwitchStatus() {
        LocationManager lm = (LocationManager) ContextExtKt.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        // If the LocationManager lookup gives null, the result is 0 rather than an exception.
        return lm != null && lm.isLocationEnabled() ? 1 : 0;
    }
}
