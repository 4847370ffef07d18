/*
 * Reads the signed-in driver's fields from DriverSession and keeps the login-state listeners.
 * DriverSession.login and logout call notifyLoginStateChanged, which passes the new state to every
 * listener in the order they were added.
 */
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The signed-in driver's info, read from DriverSession, and the login-state listeners. */
public class DriverInfoServices {
    private static final DriverInfoServices INSTANCE = new DriverInfoServices();
    /**
     * Copy-on-write, so notifying can go on while listeners are being added.
     */
    private final List<DriverInfoServiceProvider.LoginStateChangedListener> listeners = new CopyOnWriteArrayList<>();

    public static DriverInfoServices getInstance() {
        return INSTANCE;
    }

    /**
     * Adding the same listener twice keeps one entry, so it is not told twice. The check and the
     * add are two separate steps, so two threads adding the same listener at once could still add
     * it twice.
     */
    public void addLoginStateChangedListener(DriverInfoServiceProvider.LoginStateChangedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Package-private, so only code in this package, such as DriverSession, can send login-state
     * events.
     */
    void notifyLoginStateChanged(boolean isLogin) {
        for (DriverInfoServiceProvider.LoginStateChangedListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }

    public String getCarLevel() {
        // The getters read the current driver at each call and return null while nobody is signed
        // in.
        DriverSession.Driver driver = DriverSession.getInstance().getDriver();
        return driver == null ? null : driver.carLevel;
    }

    public String getRegisteredCity() {
        DriverSession.Driver driver = DriverSession.getInstance().getDriver();
        return driver == null ? null : driver.registeredCity;
    }

    public String getPid() {
        DriverSession.Driver driver = DriverSession.getInstance().getDriver();
        return driver == null ? null : driver.pid;
    }
}
