/*
 * Static helpers that recenter a Map on a LatLng, either at once or with a 100 ms animation, and
 * optionally set the zoom. A further helper waits, plays a marker's animation, and then confirms a
 * pending POI only if the camera centre matches that POI. Each moveCamera overload returns quietly
 * when the map or the point is null. Each one also calls stopAnimation before issuing its own
 * camera update.
 */
package com.didi.sdk.map.common.base.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LogUtil2;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poi.select.PendingPoi;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.map.mappoiselect.hundredseventyoneivavvbq.GeoUtils;
import com.peltelin.driver.util.MainHandler;
import com.sdk.poibase.PoiBaseLog;

/**
 * @Description: 地图视野操作工具类
 */
public class MapCameraUtil {
    private static final String TAG = "hundredseventyoneibbdhv";
    /**
     * Default form: animated move that keeps the current zoom level.
     */
    public static void moveCamera(final Map map, LatLng latLng) {
        moveCamera(map, latLng, true, false);
    }

    /**
     * With anim false the camera jumps at once; zoom18 true also forces zoom 18, while false
     * leaves the zoom unchanged. With anim true, the same choice is made for a 100 ms animation,
     * and the camera target is logged before and after the call.
     */
    public static void moveCamera(final Map map, LatLng latLng, boolean anim, boolean zoom18) {
        if (latLng == null || map == null) {
            return;
        }
        // Halts any running camera animation before the new update is issued.
        map.stopAnimation();
        if (!anim) {
            if (zoom18) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        } else {
            LogUtil2.getLogger(TAG).info("animateCamera " + latLng, new Object[0]);
            LatLng cameraCenter = map.getCameraPosition().target;
            LogUtil2.getLogger(TAG).info("map center before moveCamera:" + cameraCenter, new Object[0]);
            if (zoom18) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            }
            cameraCenter = map.getCameraPosition().target;
            LogUtil2.getLogger(TAG).info("map center after moveCamera:" + cameraCenter, new Object[0]);
        }
    }

    /**
     * 延迟后在marker回调中检查地图中心是否位于poi点，是则处理该poi
     *
     * @param map               地图对象
     * @param selectedMarker    选中的marker
     * @param pendingPoi        待选中的poi点
     * @param delayMillis       延迟时间
     */
    public static void selectMarkerDelayed(final Map map, final HpCommonPoiMarker selectedMarker,
                                           final PendingPoi pendingPoi, long delayMillis) {
        // The runnable is handed to MainHandler together with delayMillis. Nothing happens if
        // selectedMarker is null.
        MainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (selectedMarker != null) {
                    selectedMarker.playAnimation(new CommonPoiSelectMarkerView.AnimationFinishListener() {
                        @Override
                        public void onAnimationFinish() {
                            // The POI position is read only when the marker animation ends, not
                            // when the task was posted.
                            LatLng latLng = new LatLng(pendingPoi.getPoi().base_info.lat,
                                    pendingPoi.getPoi().base_info.lng);
                            LatLng cameraCenter = map.getCameraPosition().target;
                            // A null camera target skips the check, so the POI stays pending.
                            if (cameraCenter != null) {
                                final boolean marker2Camera = GeoUtils.isSamePosition(latLng, cameraCenter);
                                // Confirms only when the centre matches the POI and the POI is
                                // still pending, so a POI that is no longer pending is not
                                // confirmed again.
                                if (marker2Camera && pendingPoi.isPending()) {
                                    pendingPoi.confirm();
                                }
                            }
                        }
                    });
                }
            }
        }, delayMillis);
    }

    /**
     * A positive zoom is used as given. Zero or a negative value falls back to a default that
     * depends on the mode: zoom 0 without animation gives 18, and zoom 0 with animation gives 15.
     */
    public static void moveCamera(Map map, LatLng latLng, boolean animation, float zoom) {
        if (latLng == null || map == null) {return;}
        map.stopAnimation();
        if (!animation) {
            if (zoom > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
            }
        } else {
            LatLng target = map.getCameraPosition().target;
            if (zoom > 0) {
                //如果有指定缩放级别，则用指定级别进行缩放
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F), 100, null);
            }
            PoiBaseLog.log(TAG, "map center before moveCamera--target：" + target + "--- latLng：" + latLng);
        }
    }

    /**
     * Recenters without touching the zoom; animated moves take 100 ms and log the old target and
     * the new point.
     */
    public static void moveCamera(Map map, LatLng latLng, boolean animation) {
        if (latLng == null || map == null) {return;}
        map.stopAnimation();
        if (!animation) {
            map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        } else {
            LatLng target = map.getCameraPosition().target;
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
            PoiBaseLog.log(TAG, "map center before moveCamera--target：" + target + "--- latLng：" + latLng);
        }
    }

}
