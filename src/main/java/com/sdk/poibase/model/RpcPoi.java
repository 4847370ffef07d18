package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A POI as the POI server answers it.
 */
public class RpcPoi implements Serializable {
}
