// Stand-in for the UnionPay TSM SDK's safety-keyboard manager: keeps whether the keyboard is being
// downloaded and counts keyboard-state updates.
package com.unionpay.tsmservice.mi;

import java.util.concurrent.atomic.AtomicInteger;

public class SafetyKeyboardManager {
    static volatile boolean downloading;
    private static final AtomicInteger STATE_UPDATES = new AtomicInteger();

    public static boolean isDownloading() {
        return downloading;
    }

    public static void mgrUpdateKeyboardState() {
        STATE_UPDATES.incrementAndGet();
    }

    public static int getStateUpdates() {
        return STATE_UPDATES.get();
    }
}
