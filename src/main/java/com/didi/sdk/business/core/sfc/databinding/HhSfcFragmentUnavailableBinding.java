/*
 * Inflates the unavailable-state layout with no parent, finds its spacer, and binds the included
 * empty view through HhSfcLayoutEmptyBinding.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.didi.sdk.business.core.sfc.R;

/** View binding of layout hh_sfc_fragment_unavailable, written by hand. */
public final class HhSfcFragmentUnavailableBinding {
    private final LinearLayout rootView;
    public final View spacer;
    public final HhSfcLayoutEmptyBinding empty;

    private HhSfcFragmentUnavailableBinding(LinearLayout rootView) {
        this.rootView = rootView;
        spacer = rootView.findViewById(R.id.spacer);
        // The view with id empty must be the included layout's LinearLayout root, because bind
        // casts it without inflating anything.
        empty = HhSfcLayoutEmptyBinding.bind(rootView.findViewById(R.id.empty));
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhSfcFragmentUnavailableBinding inflate(LayoutInflater inflater) {
        return new HhSfcFragmentUnavailableBinding(
                (LinearLayout) inflater.inflate(R.layout.hh_sfc_fragment_unavailable, null, false));
    }
}
