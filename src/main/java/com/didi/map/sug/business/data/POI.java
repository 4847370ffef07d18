package com.didi.map.sug.business.data;

/**
 * A place handed to a PoiFetcher.
 */
public class POI {
}
