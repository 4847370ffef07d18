package com.didi.sdk.business.api;

/** The driver's current city: the signed-in driver's city, null when nobody is signed in. */
public class CityInfo {
    private static final CityInfo INSTANCE = new CityInfo();

    public static CityInfo getInstance() {
        return INSTANCE;
    }

    public String getCityName() {
        DriverSession.Driver driver = DriverSession.getInstance().getDriver();
        return driver == null ? null : driver.cityName;
    }
}
