package com.didi.map.sug;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean LOG_ENABLED = false;
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.0.96.004";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String LIBRARY_PACKAGE_NAME = "com.didi.map.sug";
}
