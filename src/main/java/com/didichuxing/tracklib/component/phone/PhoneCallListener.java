/*
 * Callbacks for phone call states: ringing and off-hook pass the number, and idle passes whether
 * the call was incoming.
 */
package com.didichuxing.tracklib.component.phone;

public interface PhoneCallListener {
    /**
     * 响铃
     */
    void onRinging(String phoneNumber);

    /**
     * 摘机
     */
    void onOffHook(String phoneNumber);

    /**
     * 挂断
     */
    void onIdle(boolean incoming);
}
