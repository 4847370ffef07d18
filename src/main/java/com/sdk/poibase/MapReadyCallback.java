/*
 * Single no-argument callback, onMapReady, for implementers to receive.
 */
package com.sdk.poibase;

public interface MapReadyCallback {

    void onMapReady();
}
