/*
 * Maps a recommendation level to a numeric limit through a fixed switch. It also exposes one fixed
 * maximum and one fixed minimum limit. SensingTypeChecker compares a density-scaled distance
 * against the value that getLimit returns.
 */
package com.didi.sdk.map.common.base.util;

/**
 * 不同级别范围
 */
public class SensingLimit {
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;
    public static final int LEVEL_16 = 16;
    public static final int LEVEL_15 = 15;

    /**
     * Limits are not ordered by level: level 3 gets the highest value, 100, while level 15 gets
     * the lowest, 60.
     */
    private static final int LIMIT_100 = 100;
    private static final int LIMIT_95 = 95;
    private static final int LIMIT_95_ALT = 95;
    private static final int LIMIT_90 = 90;
    private static final int LIMIT_85 = 85;
    private static final int LIMIT_75 = 75;
    private static final int LIMIT_74 = 74;
    private static final int LIMIT_73 = 73;
    private static final int LIMIT_70 = 70;
    private static final int LIMIT_68 = 68;
    private static final int LIMIT_65 = 65;
    private static final int LIMIT_60 = 60;
    /**
     * Bounds returned by getMaxLimit and getMinLimit; neither depends on a level.
     */
    private static final int MAX_LIMIT = 120;
    private static final int MIN_LIMIT = 30;

    /**
     * 获取对应级别的最大limit
     *
     * @return 最大limit
     */
    public static int getMaxLimit() {
        // Takes no level and always returns 120.
        return MAX_LIMIT;
    }

    /**
     * @param level 当前推荐点的级别
     * @return 响应级别的场景使用
     */
    public static int getLimit(int level) {
        // Levels 4 and 5 share 95, level 9 gives 73 and level 10 gives 74. Any level without a
        // case, such as 0, 11 to 14 or a negative value, returns 0.
        switch (level) {
            case LEVEL_1:
                return LIMIT_85;
            case LEVEL_2:
                return LIMIT_90;
            case LEVEL_3:
                return LIMIT_100;
            case LEVEL_4:
            case LEVEL_5:
                return LIMIT_95;
            case LEVEL_6:
                return LIMIT_75;
            case LEVEL_7:
                return LIMIT_70;
            case LEVEL_8:
                return LIMIT_65;
            case LEVEL_9:
                return LIMIT_73;
            case LEVEL_10:
                return LIMIT_74;
            case LEVEL_15:
                return LIMIT_60;
            case LEVEL_16:
                return LIMIT_68;
            default:
                return 0;
        }
    }

    /**
     * @return 获取对应级别的最小limit
     */
    public static int getMinLimit() {
        // Takes no level and always returns 30.
        return MIN_LIMIT;
    }
}
