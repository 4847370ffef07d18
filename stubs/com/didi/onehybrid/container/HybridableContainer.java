// Stand-in for the maker's hybrid (web page) SDK: the container that hosts a page's JS modules.
package com.didi.onehybrid.container;

import android.app.Activity;

public interface HybridableContainer {
    Activity getActivity();
}
