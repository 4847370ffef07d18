package com.peltelin.driver.util;

import android.content.Context;

/** One place that asks Android for a system service; null when the context or service is missing. */
public class SystemServiceUtil {
    public static Object getSystemService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
