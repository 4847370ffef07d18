// Stand-in for the maker's safety collector SDK (device info; name kept as written): answers the
// device model that Android reports.
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class hundredseventyonefjqvpixdc {
    private hundredseventyonefjqvpixdc() {
    }

    public static String hundredseventyonespbffcuht() {
        return Build.MODEL;
    }
}
