package com.sdk.poibase;

import java.io.Serializable;

/**
 * One way point of a WayPointResult; Serializable so the result can travel as an Intent extra.
 */
public class WayPointDataPair implements Serializable {
}
