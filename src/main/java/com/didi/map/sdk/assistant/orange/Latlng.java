package com.didi.map.sdk.assistant.orange;

/**
 * The voice assistant's coordinate of a scene entry.
 */
public class Latlng {
}
