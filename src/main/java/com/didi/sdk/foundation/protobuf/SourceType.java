package com.didi.sdk.foundation.protobuf;

/**
 * Source of a map request (only the constant the code names).
 */
public enum SourceType {
    SourceTypeRalterix
}
