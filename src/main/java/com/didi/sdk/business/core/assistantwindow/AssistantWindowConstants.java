/*
 * Compile-time constants: DEBUG is false, plus short string labels. Being static final primitives
 * and strings, they are inlined into callers, so changing one needs those callers rebuilt.
 */
package com.didi.sdk.business.core.assistantwindow;

/**
 * 模块构建常量
 */
public final class AssistantWindowConstants {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.business.core.assistantwindow";

    public static final String KF_TYPE = "kf";

    public static final String KF = "kf";

    public static final String ARM_ALL = "armAll";

    public static final String HH = "hh";

    public static final String RELEASE = "release";

    public static final String KF_ARM_ALL = "kfArmAll";
}
