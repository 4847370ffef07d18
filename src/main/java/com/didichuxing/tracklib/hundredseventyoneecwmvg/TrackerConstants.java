/*
 * Gathers the tracker module's constants: file and provider names, preference file and key names,
 * remote config keys, and small groups of integer codes nested in interfaces. None of it has
 * behaviour. Every value is a compile-time constant that Java inlines into callers, so changing
 * one means recompiling those callers.
 */
package com.didichuxing.tracklib.hundredseventyoneecwmvg;

/**
 * @description tracker 模块的常量
 */

public class TrackerConstants {

    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String DEVICE_ID_NAME = "device_id";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String ENCODING_UTF8 = "UTF-8";
    public static final String DRIVER_INFO_PREFS = "SP_DRIVER_INFO";
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String EVENT_BACKGROUND_PREFS = "SP_EVENT_BACKGROUND";
    public static final String EVENT_PHONE_PREFS = "SP_EVENT_PHONE";
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String CALL_RECORD_PREFS = "SP_CALL_RECORD";
    /**
     * This is a String, not an int, so compare it with equals rather than with a number.
     */
    public static final String NONE_VALUE = "-1";

    /**
     * Begins and ends with a slash, so it can sit between a base path and a file name without
     * adding separators.
     */
    public static final String SECURITY_TRACKER_PATH = "/security_tracker/";

    public static final String VERSION_CJ = "CJ-1.0.0";

    /**
     * Fields in nested interfaces are implicitly public static final, so these keys are reachable
     * as ConfigKeys.ENABLE_LOG_KEY and so on, without an instance.
     */
    public interface ConfigKeys{
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String ENABLE_LOG_KEY = "enable_log";
        String COMMON_LIMIT_KEY = "omega_limit_common";
        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String OPEN_CONFIG_GULF_KEY = "tracks_open_config_gulf_android";
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";

        /**
         * FLAG_1_A through FLAG_1024 are distinct powers of two that combine with bitwise OR. For
         * example, FLAG_1_A | FLAG_4 gives 5, and (5 & FLAG_4) != 0 is true.
         */
        int FLAG_1_A = 1;
        int FLAG_2 = 2;
        int FLAG_4 = 4;
        int FLAG_8 = 8;
        int FLAG_16 = 16;
        int FLAG_32_A = 32;
        int FLAG_64 = 64;
        int FLAG_128 = 128;
        int FLAG_256 = 256;
        int FLAG_512 = 512;
        int FLAG_1024 = 1024;
        /**
         * FLAG_32_B equals FLAG_32_A, and FLAG_1_B through FLAG_1_D equal FLAG_1_A, so a combined
         * value cannot tell these apart.
         */
        int FLAG_32_B = 32;
        int FLAG_1_B = 1;
        int FLAG_1_C = 1;
        int FLAG_1_D = 1;
    }

    public interface Masks {
        int MASK_DEFAULT = 259;
    }

    /**
     * TIMEOUT_MS is in milliseconds by its name, so 5000 means five seconds.
     */
    public interface NetworkLimits {
        int MAX_RETRIES = 3;
        int TIMEOUT_MS = 5000;
        int MAX_BATCH = 10;
    }

    public interface MmkvStore {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    public interface Database {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_NAME = "security_tracker_requests";
    }

    /**
     * Declared out of numeric order, so any comparison depends on the values, not the order here;
     * PHASE_MINUS_1 is the only negative one.
     */
    public interface Phases {
        int PHASE_3 = 3;
        int PHASE_4 = 4;
        int PHASE_2 = 2;
        int PHASE_MINUS_1 = -1;
        int PHASE_1 = 1;
    }

    public interface Codes {
        int CODE_0 = 0;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_1 = 1;
        int CODE_9 = 9;
    }

    public interface Levels {
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_1 = 1;
    }

    public interface Events {
        int EVENT_1 = 1;
        int EVENT_3 = 3;
        int EVENT_5 = 5;
        int EVENT_4 = 4;
        int EVENT_0 = 0;
        int EVENT_2 = 2;
    }

    public interface Kinds {
        int KIND_1 = 1;
        int KIND_2 = 2;
    }

    public interface Types {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
    }

    /**
     * Values run from -2 to 4, so a test like result > 0 separates RESULT_MINUS_1 and
     * RESULT_MINUS_2 from RESULT_1 through RESULT_4, with RESULT_0 on neither side.
     */
    public interface Results {
        int RESULT_3 = 3;
        int RESULT_4 = 4;
        int RESULT_1 = 1;
        int RESULT_0 = 0;
        int RESULT_MINUS_1 = -1;
        int RESULT_MINUS_2 = -2;
        int RESULT_2 = 2;
    }

    /**
     * Symmetric around ZERO: POS_LOW and NEG_HIGH lie 100 away and POS_HIGH and NEG_MAX 200 away,
     * so a value of 150 falls between POS_LOW and POS_HIGH.
     */
    public interface Thresholds {
        int POS_HIGH = 200;
        int POS_LOW = 100;
        int ZERO = 0;
        int NEG_MAX = -200;
        int NEG_HIGH = -100;
    }

}
