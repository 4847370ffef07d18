/*
 * Turns telephony call-state changes into callbacks on a set of registered listeners, through one
 * shared singleton. register adds listeners and subscribes a single PhoneStateListener to the
 * system telephony service. Each state change then updates the remembered callState and incoming
 * flag and notifies every listener. unregister ends that subscription and drops all listeners,
 * while isInCall asks the telephony service directly instead of using the tracked state.
 */
package com.didichuxing.tracklib.component.phone;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.didichuxing.tracklib.component.omega.OmegaHelper;
import com.didichuxing.tracklib.util.TrackerLog;
import com.peltelin.driver.util.SystemServiceUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * @description 电话状态监听。需要权限 READ_PHONE_STATE
 */

public class PhoneCallMonitor {

    private static final String TAG = "PhoneCallMonitor";
    private static final PhoneCallMonitor INSTANCE = new PhoneCallMonitor();

    /**
     * A HashSet, so registering the same listener object twice keeps one entry, and notification
     * order is unspecified.
     */
    private Set<PhoneCallListener> listeners = new HashSet<>();

    /**
     * Previous call state, starting as idle; it is read on off-hook to decide whether the call was
     * answered after ringing.
     */
    private int callState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Set on ringing and recomputed on off-hook, then passed unchanged to onIdle; the idle branch
     * does not reset it.
     */
    private boolean incoming = false ;

    /**
     * 电话状态的监听
     */
    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            TrackerLog.d(TAG, "onCallStateChanged: " + phoneNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:// 无任何状态时(挂断)
                    // 挂断后记录的状态值为摘机
                    callState = TelephonyManager.CALL_STATE_OFFHOOK;
                    // Because callState is left as off-hook here, a later off-hook with no ringing
                    // in between yields incoming false, for example an outgoing call placed after
                    // an answered one.
                    for (PhoneCallListener listener : listeners) {
                        Log.i(TAG, "the phone is idle");
                        listener.onIdle(incoming );
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:// 接起电话时
                    // True only when the last recorded state was ringing: ringing then off-hook
                    // gives true, while idle then off-hook gives false, since idle stores
                    // off-hook.
                    incoming = callState == TelephonyManager.CALL_STATE_RINGING ;
                    callState = TelephonyManager.CALL_STATE_OFFHOOK;
                    for (PhoneCallListener listener : listeners) {
                        Log.i(TAG, "the phone is in the state of off-hook");
                        listener.onOffHook(phoneNumber);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:// 电话进来时
                    incoming = true ;
                    callState = TelephonyManager.CALL_STATE_RINGING;
                    for (PhoneCallListener listener : listeners) {
                        TrackerLog.i(TAG, "the phone is in the state of ringing");
                        listener.onRinging(phoneNumber);
                    }
                    break;
                // Any other state value is ignored and leaves callState and incoming as they were.
                default:
                    break;
            }
        }
    };

    /**
     * On API levels above R the READ_PHONE_STATE permission is checked first; without it the
     * method returns before adding any listener or subscribing. Any exception is reported through
     * OmegaHelper.trackException rather than thrown.
     */
    public void register(final Context context, PhoneCallListener... listeners) {
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Listeners are added before subscribing, so they are kept even when the telephony
            // service lookup returns null.
            addListeners(listeners);
            TelephonyManager tm = (TelephonyManager) SystemServiceUtil.getSystemService(context,
                    Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Every call subscribes the same phoneStateListener object, so repeated register
                // calls reuse one callback.
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            OmegaHelper.trackException("registerForCall", e);
        }
    }

    /**
     * Unsubscribes and removes every listener, including ones added by separate register calls;
     * unlike register, it has no permission check and no exception handling.
     */
    public void unregister(Context context) {
        TelephonyManager tm = (TelephonyManager) SystemServiceUtil.getSystemService(context, Context.TELEPHONY_SERVICE);
        if (tm != null) {
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        listeners.clear();
    }

    private void addListeners(PhoneCallListener... listeners) {
        if (listeners != null) {
            this.listeners.addAll(Arrays.asList(listeners));
        }
    }

    /**
     * Removes one listener and leaves the telephony subscription active.
     */
    public void removeListener(PhoneCallListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Treats ringing or off-hook as being in a call by reading TelephonyManager.getCallState,
     * independent of the tracked callState. It returns false when the permission is missing on API
     * levels above R, or when the service lookup gives null.
     */
    public boolean isInCall(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        TelephonyManager tm = (TelephonyManager) SystemServiceUtil.getSystemService(context, Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
            return true;
        }
        return false;
    }

    public static PhoneCallMonitor getInstance () {
        return INSTANCE;
    }
}
