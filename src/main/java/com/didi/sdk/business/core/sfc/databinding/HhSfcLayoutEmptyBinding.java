/*
 * Wraps an empty-state view that is already inflated, handed over by a parent binding, and looks
 * up its icon, message and loading views once.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.didi.sdk.business.core.sfc.R;

/** View binding of layout hh_sfc_layout_empty (the included empty state), written by hand. */
public final class HhSfcLayoutEmptyBinding {
    private final LinearLayout rootView;
    public final ImageView icon;
    public final TextView message;
    public final View loading;

    private HhSfcLayoutEmptyBinding(LinearLayout rootView) {
        this.rootView = rootView;
        icon = rootView.findViewById(R.id.icon);
        message = rootView.findViewById(R.id.message);
        loading = rootView.findViewById(R.id.loading);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhSfcLayoutEmptyBinding bind(View rootView) {
        // bind does not inflate; it casts the given view, so the caller must pass the included
        // layout's LinearLayout root.
        return new HhSfcLayoutEmptyBinding((LinearLayout) rootView);
    }
}
