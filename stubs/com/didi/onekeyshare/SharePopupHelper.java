// Stand-in for the maker's share SDK (onekeyshare): the share popup. No share app is reached: show
// builds the popup's view at once with the adapter given or configured, and keeps the popup as the
// one on screen; a test reads it back.
package com.didi.onekeyshare;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.callback.ICallback.IPlatformShareCallback;
import com.didi.onekeyshare.entity.ShareInfo;

public final class SharePopupHelper {

    private static Popup current;

    private SharePopupHelper() {
    }

    public static void show(FragmentActivity activity, ShareInfo shareInfo, ShareConfig.ViewAdapter adapter,
                            IPlatformShareCallback callback, Runnable onDismiss) {
        ShareConfig.ViewAdapter used = adapter != null ? adapter : ShareConfig.getInstance().getViewAdapter();
        if (used != null && activity != null) {
            used.getView(activity, shareInfo);
        }
        current = new Popup(shareInfo, used);
    }

    /** The popup shown last, or null. */
    public static Popup getCurrent() {
        return current;
    }

    public static final class Popup {
        public final ShareInfo shareInfo;
        public final ShareConfig.ViewAdapter adapter;

        Popup(ShareInfo shareInfo, ShareConfig.ViewAdapter adapter) {
            this.shareInfo = shareInfo;
            this.adapter = adapter;
        }
    }
}
