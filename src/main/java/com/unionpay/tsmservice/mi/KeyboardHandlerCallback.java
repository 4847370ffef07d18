/*
 * Routes handler messages to the static operations of SafetyKeyboardManager, choosing by the
 * message's what code.
 */
package com.unionpay.tsmservice.mi;

import android.os.Handler;
import android.os.Message;

final class KeyboardHandlerCallback implements Handler.Callback {
    final SafetyKeyboardManager manager;

    KeyboardHandlerCallback(SafetyKeyboardManager safetyKeyboardManager) {
        manager = safetyKeyboardManager;
    }

    @Override
    public final synchronized boolean handleMessage(Message message) {
        // A what of 0 calls SafetyKeyboardManager.isDownloading() and a what of 1 calls
        // mgrUpdateKeyboardState(); both report the message as handled. Any other code returns
        // false, so the Handler falls back to its own handleMessage.
        switch (message.what) {

            case 0: {
                SafetyKeyboardManager.isDownloading();
                return true;
            }
            case 1: {
                SafetyKeyboardManager.mgrUpdateKeyboardState();
                return true;
            }
        }
        return false;
    }
}
