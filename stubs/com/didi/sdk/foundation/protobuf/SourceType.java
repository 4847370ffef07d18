// Stand-in for the maker's protocol enum SourceType (map request source): the constant the app uses.
package com.didi.sdk.foundation.protobuf;

public enum SourceType {
    SourceTypeRalterix
}
