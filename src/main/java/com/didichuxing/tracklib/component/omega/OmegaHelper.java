/*
 * Turns a caught exception into one Omega event carrying its scene and text.
 */
package com.didichuxing.tracklib.component.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** Reports the tracker library's caught exceptions to Omega. */
public class OmegaHelper {
    public static final String EVENT_EXCEPTION = "tracklib_exception";

    public static void trackException(String scene, Exception e) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("scene", scene);
        // String.valueOf gives the exception's toString, its class and message, or "null" for a
        // null exception, so this line never throws.
        attrs.put("exception", String.valueOf(e));
        OmegaSDK.trackEvent(EVENT_EXCEPTION, attrs);
    }
}
