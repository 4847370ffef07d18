/*
 * Builds the loading dialog's content in code: a centred vertical panel holding a ProgressBar
 * above a white message TextView.
 */
package com.didi.sdk.tools.widgets.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner above the message, white on a dark panel.
 */
public class DefaultKfLoadingDialogFactory implements KfLoadingDialogFactory {

    @Override
    public View createView(Context context) {
        // 16dp in pixels, truncated to int; at density 2.0 that is 32 px of padding on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        // Black at alpha 0xCC (204 of 255), about 80% opaque.
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        // KfLoadingDialog finds the message view by this id; with another id, setMessage would
        // show nothing.
        message.setId(android.R.id.message);
        message.setTextColor(Color.WHITE);
        message.setGravity(Gravity.CENTER);
        layout.addView(message);
        return layout;
    }
}
