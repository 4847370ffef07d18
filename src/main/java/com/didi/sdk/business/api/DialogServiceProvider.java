package com.didi.sdk.business.api;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * Dialog service types: what a dialog shows, the factory that builds one, and the loading dialog.
 */
public interface DialogServiceProvider {

    class DialogInfo {
        public String title;
        public String content;
        /** Colour of the message text, e.g. "#FF7A00"; null keeps the layout's colour. */
        public String highlightColor;
        public int contentGravity = android.view.Gravity.CENTER;
        /** 0 means no limit. */
        public int contentMaxLineCount;
        public List<DialogButtonInfo> buttons;
        public CustomView customView;

        public static class DialogButtonInfo {
            public String text;
            public boolean highlight;
            public String scheme;
            /** Called on click, after the dialog is dismissed; may be null. */
            public View.OnClickListener listener;
        }

        public static class CustomView {
            public int viewType;
            public String customViewData;
        }
    }

    interface DialogFactory {
        DialogFragment create(DialogInfo dialogInfo);
    }

    interface LoadingDialog {
        boolean isShowing();

        Dialog getInstance();

        Dialog show();

        Dialog show(String msg);

        Dialog show(long timeout);

        void dismiss();
    }
}
