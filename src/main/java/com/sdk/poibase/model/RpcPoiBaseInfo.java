package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * The base information of a POI.
 */
public class RpcPoiBaseInfo implements Serializable {
}
