// Stand-in for the maker's Apollo SDK: told whenever the toggles change.
package com.didichuxing.apollo.sdk.observer;

public interface OnToggleStateChangeListener {
    void onStateChanged();
}
