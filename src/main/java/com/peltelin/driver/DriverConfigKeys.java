/*
 * Extends ConfigKeys with more key strings, so a type implementing DriverConfigKeys sees both sets
 * of names through one interface. Each constant is only a key string; no values or defaults are
 * defined here.
 */
package com.peltelin.driver;

public interface DriverConfigKeys extends ConfigKeys {

    /**
     * These are compile-time constants, so Java inlines them into the code that uses them, and a
     * changed string reaches that code only when it is recompiled.
     */
    public static final String androidAudioUploadService = "driver_android_audio_upload_service";
    public static final String checkLocationPermissionToggle = "driver_check_location_permission_toggle";
    public static final String entranceActivity = "driver_entrance_activity";
    public static final String floatViewToggle = "driver_float_view_toggle";
    public static final String goingEndChargePolicy = "hh_driver_going_endcharge_policy";
    public static final String h5EntranceUrl = "h5_entrance_url";
    public static final String microphoneNoPermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";
    public static final String noPermissionAlertText = "nopermission_alertText";
    public static final String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
    public static final String orderServingFinish = "driver_order_serving_finish";
    public static final String recoveryTravel = "driver_recovery_travel";
    public static final String startTargetActivity = "driver_start_target_activity";
    public static final String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";
    public static final String uploadUrlCheckToggle = "driver_upload_url_check_toggle";
}
