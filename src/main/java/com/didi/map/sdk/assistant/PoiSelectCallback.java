package com.didi.map.sdk.assistant;

/**
 * Told when a scene entry's POI is chosen.
 */
public interface PoiSelectCallback {
}
