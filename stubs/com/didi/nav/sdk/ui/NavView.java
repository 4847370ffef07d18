// Stand-in for the nav SDK: the navigation view a presenter drives (an Android view).
package com.didi.nav.sdk.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class NavView extends FrameLayout {
    public NavView(Context context) {
        super(context);
    }
}
