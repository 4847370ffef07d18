// Stand-in for Teemo's native library: tells the IP stack from the addresses of this machine's
// network interfaces that are up (1 IPv4, 2 IPv6, 3 both, 0 none).
package com.didiglobal.teemo;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class TeemoJni {
    public void init(Object config) {
    }

    public int ipStack() {
        int stack = 0;
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLinkLocalAddress() || address.isLoopbackAddress()) {
                        continue;
                    }
                    if (address instanceof Inet4Address) {
                        stack |= 1;
                    } else if (address instanceof Inet6Address) {
                        stack |= 2;
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            return 0;
        }
        return stack;
    }
}
