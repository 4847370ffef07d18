// Stand-in for the maker's cross-platform tracking SDK: each engine event goes to the Omega
// stand-in, carrying the tracker's module info, the indicator and the caller's extras.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackInfo;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class PTracker {
    public static final String EVENT_ENGINE_START = "no_pkg_engine_start";
    public static final String EVENT_ENGINE_END = "no_pkg_engine_end";

    private final TrackInfo info;

    public PTracker(TrackInfo info) {
        this.info = info;
    }

    public void trackNoPkgCommonEngineStart(EngineItem.CommonIndicator indicator, HashMap<String, Object> extra) {
        OmegaSDK.trackEvent(EVENT_ENGINE_START, attrs(indicator, extra));
    }

    public void trackNoPkgCommonEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg,
                                          int errorCode, HashMap<String, Object> extra) {
        Map<String, Object> attrs = attrs(indicator, extra);
        attrs.put("success", success);
        attrs.put("error_msg", errorMsg);
        attrs.put("error_code", errorCode);
        OmegaSDK.trackEvent(EVENT_ENGINE_END, attrs);
    }

    private Map<String, Object> attrs(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        Map<String, Object> attrs = new HashMap<>();
        if (extra != null) {
            attrs.putAll(extra);
        }
        attrs.put("platform", info.getPlatform());
        attrs.put("sdk_version", info.getSdkVersion());
        attrs.put("module_name", info.getModuleName());
        attrs.put("module_version", info.getModuleVersion());
        attrs.put("resource", info.getResource());
        attrs.put("indicator", indicator == null ? null : indicator.name);
        return attrs;
    }
}
