// Stand-in for the maker's push protobuf: a binary message (nothing in the app reads a field).
package com.didi.sdk.protobuf;

public final class BinaryMsg {
}
