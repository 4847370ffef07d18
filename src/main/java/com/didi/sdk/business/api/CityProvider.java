package com.didi.sdk.business.api;

/** The city the driver is in: the signed-in driver's city id, null when nobody is signed in. */
public class CityProvider {
    private static final CityProvider INSTANCE = new CityProvider();

    public static CityProvider getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        DriverSession.Driver driver = DriverSession.getInstance().getDriver();
        return driver == null ? null : driver.cityId;
    }
}
