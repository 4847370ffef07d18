package com.didi.tools.performance;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String buildType = "release";
  public static final String applicationId = "com.didi.tools.performance";
}
