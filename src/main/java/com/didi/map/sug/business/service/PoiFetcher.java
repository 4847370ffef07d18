/*
 * Single-method contract that fetches for a POI and reports completion through FetchCallback.
 */
package com.didi.map.sug.business.service;

import android.content.Context;

import com.didi.map.sug.business.data.POI;

public interface PoiFetcher {
    void fetch(Context context, POI poi, FetchCallback callback);
}
