/*
 * Moves the map camera to a point, either at once or with a 100 ms animation, optionally zooming
 * to level 18 at the same time. The third overload instead schedules work on the main handler
 * after a delay. That work registers a listener on the departure marker. When the marker's
 * animation finishes, the listener reselects the start point only if the map center is still
 * within GeoUtils.isNearPosition tolerance of the callback's start point and the callback allows
 * it.
 */
package com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LogUtil2;
import com.didi.sdk.map.mappoiselect.departure.DepartureHost;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.peltelin.driver.util.MainHandler;

public class MapCameraUtils {

    private static final String TAG = "hundredseventyonetpnatevat";

    public static void moveCamera(Map map, LatLng latLng){
        // Defaults to animating while keeping the current zoom.
        moveCamera(map, latLng, true, false);
    }

    public static void moveCamera(Map map, LatLng latLng, boolean animated, boolean isToStart){
        if (latLng == null || map == null) {
            return;
        }
        // Halts any running camera animation first, so the new move starts from the camera's
        // present state.
        map.stopAnimation();
        if (!animated){
            // isToStart also sets zoom 18; otherwise only the target changes.
            if (isToStart) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }

        LogUtil2.getLogger(TAG).info("animateCamera " + latLng);
        //movecamera before
        LatLng before = map.getCameraPosition().target;
        LogUtil2.getLogger(TAG).info("map center before moveCamera:" + before);
        if (isToStart) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0f),
                    100, null);
        } else {
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng),
                    100, null);
        }
        //movecamera after
        LatLng after = map.getCameraPosition().target;
        LogUtil2.getLogger(TAG).info("map center after moveCamera:" + after);
    }

    public static  void moveCamera(final Map map, final HpDepartureMarker departureMarker, final DepartureHost.Callback callback, long delayed){
        // The camera is not moved here; the posted task only attaches the listener once the delay
        // has passed.
        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                // With a null marker, no listener is attached and the task does nothing.
                if (departureMarker != null) {
                    departureMarker.setOnAnimationFinishListener(new DepartureMarkerView.OnAnimationFinishListener() {
                        @Override
                        public void onAnimationFinish() {
                            // Assumes callback, its start point and base_info are non-null; they
                            // are dereferenced without checks.
                            final LatLng StartPointManul = new LatLng(callback.getStartPoint().base_info.lat,
                                    callback.getStartPoint().base_info.lng);
                            LatLng mapCenter = map.getCameraPosition().target;
                            // 起点仍在地图中心附近时才重新选择
                            if (mapCenter != null && GeoUtils.isNearPosition(StartPointManul, mapCenter)) {
                                if (callback.canReselect()) {
                                    callback.reselectStartPoint();
                                }
                            }
                        }
                    });
                }
            }
        }, delayed);
    }

}
