/*
 * Wraps a factory-built view in a title-less Dialog: create applies the cancel and dim options and
 * the first message, and setMessage later updates the TextView the factory marked with
 * android.R.id.message.
 */
package com.didi.sdk.tools.widgets.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A loading dialog: the factory's view with a message.
 */
public class KfLoadingDialog extends Dialog {

    private final TextView messageView;

    private KfLoadingDialog(Context context, View content) {
        super(context);
        // Must come before setContentView; requesting a window feature after content has been
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        // Null when the factory's view has no child of that id; setMessage then does nothing.
        messageView = content.findViewById(android.R.id.message);
    }

    /** Null when there is no context to show it in. */
    public static KfLoadingDialog create(Context context, String msg, boolean cancelable, boolean dimEnable,
                                         KfLoadingDialogFactory factory) {
        // Callers must handle the null return.
        if (context == null) {
            return null;
        }
        KfLoadingDialog dialog = new KfLoadingDialog(context, factory.createView(context));
        dialog.setCancelable(cancelable);
        // Clearing FLAG_DIM_BEHIND stops the dialog from dimming what lies behind it; a window
        // that is null skips this.
        if (!dimEnable && dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.setMessage(msg);
        return dialog;
    }

    /**
     * True from show() until dismiss(), as Dialog.isShowing reports.
     */
    public boolean isShowingLoading() {
        return isShowing();
    }

    public void setMessage(String msg) {
        if (messageView != null) {
            messageView.setText(msg);
        }
    }
}
