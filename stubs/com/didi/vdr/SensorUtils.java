// Stand-in for the VDR SDK's sensor survey: the device's sensors, type to name.
package com.didi.vdr;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import java.util.Map;
import java.util.TreeMap;

public final class SensorUtils {
    private SensorUtils() {
    }

    public static Map<Integer, String> getSensorMap(Context context) {
        Map<Integer, String> map = new TreeMap<>();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            for (Sensor sensor : manager.getSensorList(Sensor.TYPE_ALL)) {
                map.put(sensor.getType(), sensor.getName());
            }
        }
        return map;
    }
}
