package com.peltelin.driver.util;

import java.net.InetAddress;

/** Network helpers; system services come from SystemServiceUtil. */
public class NetUtil {
    /** The textual address, or null when there is no address. */
    public static String getHostAddress(InetAddress address) {
        return address == null ? null : address.getHostAddress();
    }
}
