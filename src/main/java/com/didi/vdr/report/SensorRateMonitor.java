/*
 * Counts accelerometer and gyroscope samples in shared static counters and reports them, with
 * ratios against an expected count at a nominal 100 Hz, as an analytics event with device, order
 * and driver-state fields. Callers bump the counters per sample. checkInterruption(now) opens a
 * window on its first call, and after 15 minutes reports against fixed expected counts and starts
 * the next window at now. reportInterruption reports against a count derived from the real elapsed
 * time and then closes the window, so the next checkInterruption opens a new one.
 */
package com.didi.vdr.report;

import com.didi.vdr.VdrConfig;
import com.didi.vdr.VdrState;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.security.safecollector.DeviceInfoProvider;

import java.util.HashMap;

public class SensorRateMonitor {
    /**
     * Per-window sample counts, cleared only by resetCounters after a report.
     */
    public static int accCount;
    public static int gyroCount;
    /**
     * Start of the current window in wall-clock milliseconds; 0 means no window is open.
     */
    public static long lastTimestamp;

    public static long EXPECTED_RATE_HZ = 100;
    public static final long INTERRUPTION_THRESHOLD_MS = 15 * 60 * 1000;
    /**
     * Evaluated once at class load as 15*60*100 = 90000, so a later change to EXPECTED_RATE_HZ
     * does not update this or GYRO_EXPECTED_COUNT.
     */
    public static int ACC_EXPECTED_COUNT = 15 * 60 * (int)EXPECTED_RATE_HZ;
    public static int GYRO_EXPECTED_COUNT = 15 * 60 * (int)EXPECTED_RATE_HZ;
    public static final String INTERRUPTION_EVENT = "pub_sensor_interruption_bt";
    public static final String REGISTER_FAILED_EVENT = "pub_sensor_register_failed_bt";

    /**
     * Leaves lastTimestamp untouched; each caller sets it itself.
     */
    public static void resetCounters() {
        accCount = 0;
        gyroCount = 0;
    }

    public static void onAccSample() {
        accCount++;
    }

    public static void onGyroSample() {
        gyroCount++;
    }

    public static void reportInterruption() {
        // 尚未开始计时，直接跳过
        if (lastTimestamp == 0) {
            return;
        }

        long now = System.currentTimeMillis();
        long elapsed = now - lastTimestamp;

        // 使用当前 elapsed 动态计算期望点数
        long expected = EXPECTED_RATE_HZ * elapsed / 1000;

        // 期望点数为 0 时不上报
        if (expected > 0) {
            float accRatio = (float) accCount / expected;
            float gyroRatio = (float) gyroCount / expected;

            HashMap<String, Object> params = new HashMap<>();
            params.put("android_acc_real_expect", accCount + "," + expected);
            params.put("android_gyro_real_expect", gyroCount + "," + expected);
            params.put("android_acc_real_ratio_expect", String.valueOf(accRatio));
            params.put("android_gyro_real_ratio_expect", String.valueOf(gyroRatio));
            // 公共
            params.put("device_model", DeviceInfoProvider.getDeviceModel());
            params.put("order_id", VdrState.orderId);
            params.put("driver_state", VdrState.driverState);
            params.put("is_back_ground", DeviceInfoProvider.isBackground());
            OmegaSDK.trackEvent(INTERRUPTION_EVENT, params);

            // 重置状态
            lastTimestamp = 0;
            resetCounters();
        }
    }

    /**
     * now must be wall-clock milliseconds, since reportInterruption measures against the same
     * lastTimestamp with System.currentTimeMillis.
     */
    public static void checkInterruption(long now) {
        if (lastTimestamp == 0) {
            lastTimestamp = now;
            return;
        }

        // E.g. a window opened at 1,000,000 reports at the first call with now of 1,900,000 or
        // later.
        if (now - lastTimestamp >= INTERRUPTION_THRESHOLD_MS) {
            // E.g. 45000 accelerometer samples give 45000/90000 = 0.5.
            float accRatio = (float) accCount / ACC_EXPECTED_COUNT;
            float gyroRatio = (float) gyroCount / GYRO_EXPECTED_COUNT;

            HashMap<String, Object> params = new HashMap<>();
            params.put("android_acc_real_expect", accCount + "," + ACC_EXPECTED_COUNT);
            params.put("android_gyro_real_expect", gyroCount + "," + GYRO_EXPECTED_COUNT);
            params.put("android_acc_real_ratio_expect", String.valueOf(accRatio));
            params.put("android_gyro_real_ratio_expect", String.valueOf(gyroRatio));
            // 公共
            params.put("device_model", DeviceInfoProvider.getDeviceModel());
            params.put("order_id", VdrState.orderId);
            params.put("driver_state", VdrState.driverState);
            params.put("is_back_ground", DeviceInfoProvider.isBackground());
            OmegaSDK.trackEvent(INTERRUPTION_EVENT, params);

            // 重置状态
            lastTimestamp = now;
            resetCounters();
        }
    }

    /**
     * Sends the caller's event only while VdrConfig reports event reporting as enabled.
     */
    public static void reportIfEnabled(String event, HashMap<String, Object> params) {
        if (VdrConfig.isEventReportEnabled()) {
            OmegaSDK.trackEvent(event, params);
        }
    }
}
