/*
 * Decides whether a distance falls within the sensing limit for a recommendation level. It divides
 * the distance by DisplayUtil.getDensity and compares the result with SensingLimit.getLimit.
 */
package com.didi.sdk.map.common.base.util;

import android.content.Context;

import com.didi.sdk.util.DisplayUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 感知范围类型，校验
 */
public class SensingTypeChecker {
    public static final String SYNC_DEPARTURE_TYPE_KEY = "sync_departure_sensing_type";
    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";

    /**
     * SensingType检查
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeDef {
    }

    /**
     * Returns false for a null context or a negative distance. Example: distance 300 at density 3
     * gives 100, which is inside the level 3 limit of 100 but outside the level 1 limit of 85. For
     * a level with no limit, only a distance of 0 passes.
     */
    public static boolean isInRange(double distance, int level, Context context, @SensingTypeDef String sensingType) {
        if (context == null) {
            return false;
        }
        if (distance < 0) {
            return false;
        }
        boolean isInRange = false;
        // Every branch, including one for an unlisted type, runs the same division and comparison.
        // If the density is 0, the result is infinite or NaN, so the check gives false.
        if (SYNC_DEPARTURE_TYPE_KEY.equals(sensingType)) {
            double timeDis = distance / DisplayUtil.getDensity(context);
            isInRange = timeDis <= SensingLimit.getLimit(level);
        } else if (DESTINATION_SENSING_TYPE.equals(sensingType)) {
            double timeDis = distance / DisplayUtil.getDensity(context);
            isInRange = timeDis <= SensingLimit.getLimit(level);
        } else {
            double timeDis = distance / DisplayUtil.getDensity(context);
            isInRange = timeDis <= SensingLimit.getLimit(level);
        }
        return isInRange;
    }
}
