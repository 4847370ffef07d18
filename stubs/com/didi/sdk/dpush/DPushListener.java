// Stand-in for the maker's DPush SDK: its listener type (nothing in the app calls a member).
package com.didi.sdk.dpush;

public interface DPushListener {
}
