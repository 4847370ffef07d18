/*
 * Compile-time build constants; DEBUG is false for this release build type.
 */
package com.peltelin.driver;

public final class AppBuildConfig {
    public static final String APPLICATION_ID = "com.peltelin.driver";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
