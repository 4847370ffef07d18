/*
 * Serializable holder for a list of way-point pairs, with a string constant to use as the key when
 * storing it.
 */
package com.sdk.address.waypointV6.entity;

import com.sdk.poibase.WayPointDataPair;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 途经点结果
 * V6
 */
public class WayPointResult implements Serializable {

    public static final String EXTRA_WAY_POINT_RESULT = "ExtraWayPointResult";

    public ArrayList<WayPointDataPair> results;

}
