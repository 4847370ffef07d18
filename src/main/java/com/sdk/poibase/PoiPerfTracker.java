/*
 * Collects one-time performance milestones for app launch, map, location, pin and annotation
 * stages into one map keyed by the string constants, and sends them as a single Omega event. Each
 * record method writes its entries only while its guard key is still absent, so the first value
 * wins. recordAnnotationUpdate calls reportEvent, which fills missing time keys with -1 and tracks
 * the event once. reset clears the map and the sent flag for a new round. All access goes through
 * the synchronized singleton, so updates from different threads don't interleave.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PoiPerfTracker {
    /**
     * Keys without a dedicated record method below can only be filled through trackTime, which
     * stores the current time under the given name.
     */
    public static final String splashStartTime = "splash_start_time";
    public static final String appLaunchTime = "app_launch_time";
    public static final String appLaunchType = "app_launch_type";

    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String mainActivityOnStartTime = "mainactivity_onstart_time";
    public static final String cold = "cold";
    public static final String hotLaunch = "hot";

    public static final String mapCreateTime = "map_create_time";
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapShowTime = "map_show_time";
    public static final String mapVendor = "map_vendor";

    public static final String locStartTime = "loc_start_time";
    public static final String locFirstShowLng= "loc_first_show_lng";
    public static final String locFirstShowLat= "loc_first_show_lat";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";

    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinRequestTime = "pin_request_time";

    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseTime = "pin_response_time";

    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";

    public static final String annotationUpdateLng= "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    public static final String annotationUpdateTime = "annotation_update_time";

    public static final String addProductIdTime = "add_productid_time";

    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";

    public static final String productId = "productid";

    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstErrCode = "loc_first_err_code";

    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";

    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";

    public static final String internalMapInitializedTime = "internal_map_initialized_time";

    /**
     * Set after the first event is tracked; only reset clears it, so further reportEvent calls
     * send nothing.
     */
    private boolean reported = false;

    private static PoiPerfTracker instance;

    /**
     * Values mix boxed types: Long times, Double coordinates, Integer codes, a String launch type
     * and Integer -1 placeholders.
     */
    private Map<String, Object> data = new HashMap<>();

    private PoiPerfTracker() {
    }

    /**
     * Lazily creates the instance under the class lock, so concurrent first calls share one
     * object.
     */
    public static synchronized PoiPerfTracker getInstance() {
        if (instance == null) {
            instance = new PoiPerfTracker();
        }

        return instance;
    }

    /**
     * Logs every call through MapLog but stores only the first time per name; repeat calls never
     * overwrite.
     */
    public synchronized void trackTime(String name) {
        long time = System.currentTimeMillis();
        MapLog.info("Track", "%s=%s", name, time);
        if (!data.containsKey(name)) {
            data.put(name, time);
        }
    }

    public synchronized void ensureReady() {
        if (data == null) {
            return;
        }
    }

    /**
     * The first call wins: "cold" followed by "hot" keeps "cold". A null launchType is stored as
     * null, which leaves the guard open for the next call.
     */
    public synchronized void recordAppLaunch(String launchType) {
        if (data.get(appLaunchType) == null) {
            data.put(appLaunchType, launchType);
            data.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapCreate() {
        if (data.get(mapCreateTime) == null) {
            data.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitialize() {
        if (data.get(mapInitializeTime) == null) {
            data.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShow() {
        if (data.get(mapShowTime) == null) {
            data.put(mapShowTime, System.currentTimeMillis());
        }
    }

    /**
     * The vendor type is stored as an Integer; later calls are ignored.
     */
    public synchronized void recordMapVendor(int type) {
        if (data.get(mapVendor) == null) {
            data.put(mapVendor, type);
        }
    }

    /**
     * Longitude guards the group; latitude and the clock time are written with it in the same
     * call.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (data.get(locFirstShowLng) == null) {
            data.put(locFirstShowLng, lng);
            data.put(locFirstShowLat, lat);
            data.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    /**
     * The time comes from the caller, not the clock, unlike the methods that call
     * System.currentTimeMillis().
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (data.get(pinRequestLng) == null) {
            data.put(pinRequestLng, lng);
            data.put(pinRequestLat, lat);
            data.put(pinRequestTime, time);
        }
    }

    /**
     * The state value and the caller's time are stored as given, once.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (data.get(pinResponseLng) == null) {
            data.put(pinResponseLng, lng);
            data.put(pinResponseLat, lat);
            data.put(pinResponseState, state);
            data.put(pinResponseTime, time);
        }
    }

    /**
     * Guarded on the latitude key; each of the three result slots is filled independently.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (data.get(pinResultLat1) == null) {
            data.put(pinResultLat1, lat);
            data.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (data.get(pinResultLat2) == null) {
            data.put(pinResultLat2, lat);
            data.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (data.get(pinResultLat3) == null) {
            data.put(pinResultLat3, lat);
            data.put(pinResultLng3, lng);
        }
    }

    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (data.get(annotationUpdateLng) == null) {
            data.put(annotationUpdateLng, lng);
            data.put(annotationUpdateLat, lat);
            data.put(annotationUpdateTime, time);
        }

        // Runs on every call, even when the update values were already recorded; the reported flag
        // limits the event to one send.
        reportEvent();
    }

    /**
     * productId guards the pair; the timestamp records when the first id arrived.
     */
    public synchronized void recordAddProductId(int id) {
        if (data.get(productId) == null) {
            data.put(productId, id);
            data.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocFirstErr(int errCode) {
        if (data.get(locFirstErrCode) == null) {
            data.put(locFirstErrCode, errCode);
            data.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    /**
     * Records the first response code and its clock time; later codes are ignored.
     */
    public synchronized void recordLocationPoiResponse(int errCode) {
        if (data.get(locationPoiResponseCode) == null) {
            data.put(locationPoiResponseCode, errCode);
            data.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Clearing both lets the next round record fresh values and report again.
     */
    public synchronized void reset() {
        data.clear();
        reported = false;
    }

    /**
     * Only time keys get a -1 placeholder; coordinates, codes and the launch type stay absent when
     * unrecorded. Because a placeholder is not null, a later recordMapCreate or similar call skips
     * its write until reset.
     */
    public synchronized void reportEvent() {
        if (data.get(mapCreateTime) == null) {
            data.put(mapCreateTime, -1);
        }

        if (data.get(mapInitializeTime) == null) {
            data.put(mapInitializeTime, -1);
        }

        if (data.get(locFirstShowTime) == null) {
            data.put(locFirstShowTime, -1);
        }

        if (data.get(mapShowTime) == null) {
            data.put(mapShowTime, -1);
        }

        if (data.get(pinRequestTime) == null) {
            data.put(pinRequestTime, -1);
        }

        if (data.get(pinResponseTime) == null) {
            data.put(pinResponseTime, -1);
        }

        if (data.get(annotationUpdateTime) == null) {
            data.put(annotationUpdateTime, -1);
        }

        if (data.get(addProductIdTime) == null) {
            data.put(addProductIdTime, -1);
        }

        if (data.get(locFirstErrTime) == null) {
            data.put(locFirstErrTime, -1);
        }

        if (data.get(internalMapInitializedTime) == null) {
            data.put(internalMapInitializedTime, -1);
        }

        // The -1 filling above happens on every call, even after reporting.
        if (!reported) {
            Event event = Omega.newEvent("map_element_show_time");
            // Attaches all current entries, applies putNetType, then hands the event to
            // Omega.trackEvent. If that throws, reported stays false and a later call retries.
            event.putAllAttrs(data);
            event.putNetType();
            Omega.trackEvent(event);
            reported = true;
        }
    }
}
