package com.didi.sdk.business.api;

/** The city the driver is in; the location service sets it. */
public class CityProvider {
    private static final CityProvider INSTANCE = new CityProvider();
    private volatile String cityId;

    public static CityProvider getInstance() {
        return INSTANCE;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
