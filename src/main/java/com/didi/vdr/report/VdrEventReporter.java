/*
 * Sends analytics events through OmegaSDK, each gated by a per-event percentage sample rate from
 * VdrConfig. Map-based reports pass straight to trackIfSampled. The init-result report builds an
 * Event with the result, message, exception text and, when a context is given, the device's sensor
 * types split into a common list and a private list keyed by type value. A single shared Random
 * draws every sampling decision.
 */
package com.didi.vdr.report;

import android.content.Context;
import android.text.TextUtils;

import com.didi.vdr.SensorUtils;
import com.didi.vdr.VdrConfig;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class VdrEventReporter {

    private static final Random random = new Random();

    public static void reportChangeGpsBearing(Map<String,String> out) {
        trackIfSampled("vdr_change_gps_bearing", out);
    }

    /**
     * Attributes are always put in the same order: result, then optional msg and e, then sensor
     * lists; trackIfSampled is called once at the end so the whole event is kept or dropped
     * together.
     */
    public static void reportInitResult(Context context, int result, String message, Throwable e) {
        Event event = new Event("vdrsdk_init_result");
        event.putAttr("result", result);
        if (!TextUtils.isEmpty(message)) {
            event.putAttr("msg", message);
        }
        if (e != null) {
            event.putAttr("e", e.getMessage());
        }

        if (context != null) {
            // {"sensor_common":"1;4;9","sensor_private":"65544,1;65545,3;65547,89"}
            Map<Integer, String> sensors = SensorUtils.getSensorMap(context);
            // Types below 65536 go to sensor_common and types at or above it go to sensor_private,
            // so each sensor lands in exactly one of the two attributes.
            String commonSensors = formatCommonSensors(sensors);
            event.putAttr("sensor_common", commonSensors);
            String privateSensors = formatPrivateSensors(sensors);
            event.putAttr("sensor_private", privateSensors);
        }

        trackIfSampled(event);
    }

    /**
     * Rate is in thousandths: 250 passes when nextInt(1000), in 0..999, is below 250, i.e. 25% of
     * calls; 1000 or more always passes and 0 or less never does.
     */
    public static boolean isSampledPermille(int permille) {
        if (permille >= 1000) {
            return true;
        }
        if (permille <= 0) {
            return false;
        }
        return random.nextInt(1000) < permille;
    }

    private static boolean isSampledPercent(int percent) {
        if (percent >= 100) {
            return true;
        }
        if (percent <= 0) {
            return false;
        }
        return random.nextInt(100) < percent;
    }

    private static void trackIfSampled(String eventId, Map out) {
        // The cast drops any fractional part, so a rate below 1 becomes 0 and the event is never
        // sent.
        int percent = (int) VdrConfig.getSampleRate(eventId);
        if (isSampledPercent(percent)) {
            // A null map sends the event with no attributes rather than skipping it.
            if (out == null) {
                OmegaSDK.trackEvent(eventId);
            } else {
                OmegaSDK.trackEvent(eventId, out);
            }
        }
    }

    private static void trackIfSampled(Event event) {
        if (event == null) {
            return;
        }

        int percent = (int) VdrConfig.getSampleRate(event.getEventId());
        if (isSampledPercent(percent)) {
            OmegaSDK.trackEvent(event);
        }
    }

    public static void reportFilterInvalidLoc(HashMap<String, String> debugInfo) {
        trackIfSampled("vdrsdk_filter_invalid_loc", debugInfo);
    }

    /**
     * 1;2;4;5;6;9
     */
    private static String formatCommonSensors(Map<Integer, String> sensors) {
        // Output ends with a trailing separator, e.g. types 1, 4, 9 give "1;4;9;", in the map's
        // iteration order; a null or empty map gives "".
        StringBuilder builder = new StringBuilder();
        if (sensors != null && sensors.size() > 0) {
            for (Map.Entry<Integer, String> entry : sensors.entrySet()) {
                int type = entry.getKey();
                if (type < 65536) {
                    builder.append(type);
                    builder.append(";");
                }
            }
        }
        return builder.toString();
    }

    /**
     * 私有传感器数据的上传格式为 type,err_val;type,err_val;
     */
    private static String formatPrivateSensors(Map<Integer, String> sensors) {
        // Each entry becomes type, comma, value, semicolon, e.g. "65544,1;65545,3;"; a null value
        // is appended as the text null.
        StringBuilder builder = new StringBuilder();
        if (sensors != null && sensors.size() > 0) {
            for (Map.Entry<Integer, String> entry : sensors.entrySet()) {
                int type = entry.getKey();
                String errVal = entry.getValue();
                if (type >= 65536) {
                    builder.append(type);
                    builder.append(",");
                    builder.append(errVal);
                    builder.append(";");
                }
            }
        }
        return builder.toString();
    }

    public static void reportTcnModelFileError(Map<String, Integer> map) {
        trackIfSampled("get_tcn_model_file_err", map);
    }
}
