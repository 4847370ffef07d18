/*
 * One process-wide holder for the current Driver, where null means signed out. login replaces the
 * driver and logout clears it, and each of them then tells DriverInfoServices' listeners. The
 * getters read the volatile field once into a local, so a concurrent logout cannot turn a passed
 * null check into a NullPointerException.
 */
package com.didi.sdk.business.api;

/**
 * The signed-in driver. Nobody is signed in until login is called (sign-in itself is the passport
 * SDK's job); login and logout tell DriverInfoServices' login-state listeners.
 */
public class DriverSession {
    /** One signed-in driver's values. */
    public static class Driver {
        /**
         * Plain public fields with no checks; any of them may be null.
         */
        public String userId;
        public String driverId;
        public String phone;
        public String token;
        public String ticket;
        public String carLevel;
        public String registeredCity;
        public String cityId;
        public String cityName;
        public String pid;
    }

    private static final DriverSession INSTANCE = new DriverSession();
    /**
     * Volatile, so a login or logout on one thread is seen by readers on other threads.
     */
    private volatile Driver driver;

    public static DriverSession getInstance() {
        return INSTANCE;
    }

    /**
     * The driver is stored before the listeners are told, so a listener that calls getDriver sees
     * the new driver. A null driver here counts as signed out, yet it still reports true.
     */
    public void login(Driver driver) {
        this.driver = driver;
        DriverInfoServices.getInstance().notifyLoginStateChanged(true);
    }

    public void logout() {
        // Cleared before notifying, so listeners that query the session already see it as signed
        // out.
        driver = null;
        DriverInfoServices.getInstance().notifyLoginStateChanged(false);
    }

    public Driver getDriver() {
        return driver;
    }

    public boolean isLogin() {
        return driver != null;
    }

    public String getDriverPhoneNum() {
        // One volatile read into a local: if the field were read twice, a logout between the null
        // check and the field access would make d.phone throw.
        Driver d = driver;
        return d == null ? null : d.phone;
    }

    public String getUserId() {
        Driver d = driver;
        return d == null ? null : d.userId;
    }

    public String getToken() {
        Driver d = driver;
        return d == null ? null : d.token;
    }

    public String getDriverId() {
        Driver d = driver;
        return d == null ? null : d.driverId;
    }

    public String getTicket() {
        Driver d = driver;
        return d == null ? null : d.ticket;
    }
}
