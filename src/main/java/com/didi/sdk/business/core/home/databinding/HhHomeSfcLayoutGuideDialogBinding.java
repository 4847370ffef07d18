/*
 * Inflates the SFC guide dialog layout with no parent and looks up its container and known button
 * once, keeping them as final fields.
 */
package com.didi.sdk.business.core.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.didi.sdk.business.core.home.R;

/** View binding of hh_home_sfc_layout_guide_dialog. */
public final class HhHomeSfcLayoutGuideDialogBinding {
    public final FrameLayout root;
    public final LinearLayout container;
    public final TextView knownButton;

    private HhHomeSfcLayoutGuideDialogBinding(FrameLayout root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.knownButton = root.findViewById(R.id.known_button);
    }

    public static HhHomeSfcLayoutGuideDialogBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a FrameLayout; with a null parent, the root's
        // own layout params are ignored until a caller attaches it.
        return new HhHomeSfcLayoutGuideDialogBinding((FrameLayout) inflater.inflate(R.layout.hh_home_sfc_layout_guide_dialog, null, false));
    }

    public View getRoot() {
        return root;
    }
}
