package com.peltelin.driver.util;

/** Empty checks of the driver app's own utilities. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
