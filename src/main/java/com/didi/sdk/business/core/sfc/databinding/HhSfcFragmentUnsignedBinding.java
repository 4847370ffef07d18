/*
 * Inflates the unsigned-state layout with no parent and looks up each of its views once by id into
 * final fields, so callers reach them directly and do not repeat the lookups. The root is kept
 * private and exposed through getRoot.
 */
package com.didi.sdk.business.core.sfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.didi.sdk.business.core.sfc.R;
import com.didi.sdk.business.core.sfc.widget.NetImageView;

/** View binding of layout hh_sfc_fragment_unsigned, written by hand. */
public final class HhSfcFragmentUnsignedBinding {
    private final FrameLayout rootView;
    public final ScrollView svContent;
    public final View vBanner;
    public final NetImageView nivImg;
    public final ImageView ivCheck;
    public final TextView tvProtocol;
    public final TextView tvSubmit;

    private HhSfcFragmentUnsignedBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // Each lookup searches the whole inflated tree and yields null for an id that the layout
        // lacks.
        svContent = rootView.findViewById(R.id.sv_content);
        vBanner = rootView.findViewById(R.id.v_banner);
        nivImg = rootView.findViewById(R.id.niv_img);
        ivCheck = rootView.findViewById(R.id.iv_check);
        tvProtocol = rootView.findViewById(R.id.tv_protocol);
        tvSubmit = rootView.findViewById(R.id.tv_submit);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static HhSfcFragmentUnsignedBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a FrameLayout; with a null parent, the root's
        // layout params take effect only once a caller attaches it.
        return new HhSfcFragmentUnsignedBinding(
                (FrameLayout) inflater.inflate(R.layout.hh_sfc_fragment_unsigned, null, false));
    }
}
