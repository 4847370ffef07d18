// Stand-in for the maker's TPush SDK: its listener type (nothing in the app calls a member).
package com.didi.sdk.tpush;

public interface TPushListener {
}
