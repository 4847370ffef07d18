/*
 * Callback contract with one Fragment method for attach and one for detach.
 */
package com.sdk.poibase;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleListener {
    void onFragmentAttached(Fragment fragment);

    void onFragmentDetached(Fragment fragment);
}
