/*
 * Key strings for settings, one constant per key, gathered in an interface so that implementers
 * and subinterfaces such as DriverConfigKeys can use the names unqualified.
 */
package com.peltelin.driver;

public interface ConfigKeys {

    /**
     * Interface fields are implicitly public, static and final, so these modifiers add nothing; a
     * constant of the same name in a subinterface would hide this one for that subinterface's
     * users.
     */
    public static final String API_LOG = "api_log";
    public static final String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";
    public static final String daemonToggle = "driver_daemon_toggle";
    public static final String dbWalModeToggle = "driver_db_wal_mode_toggle";
    public static final String idcDegradeToggle = "driver_idcDegrade_toggle";
    public static final String preferencesOptimization = "driver_preferences_optimization";
    public static final String timeInterval = "time_interval";
    public static final String timeSpeedParam = "timeSpeedParam";
    public static final String updateCityIdConfig = "driver_update_city_id_config";
    public static final String uploadLocationMaxNumber = "driver_upload_location_max_number";
}
