// Stand-in for the maker's share SDK (onekeyshare): the share popup. No share app is reached: show
// builds the popup's view at once with the adapter given or configured, and keeps the popup as the
// one on screen; a test reads it back and may pick a platform.
package com.didi.onekeyshare;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.callback.ICallback.IPlatformShareCallback;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

public final class SharePopupHelper {

    private static Popup current;

    private SharePopupHelper() {
    }

    public static void show(FragmentActivity activity, ShareInfo shareInfo, ShareConfig.ViewAdapter adapter,
                            IPlatformShareCallback callback, Runnable onDismiss) {
        ShareConfig.ViewAdapter used = adapter != null ? adapter : ShareConfig.getInstance().getViewAdapter();
        View view = used == null || activity == null ? null : used.getView(activity, shareInfo);
        current = new Popup(shareInfo, used, view, callback, onDismiss);
    }

    /** The popup shown last, or null. */
    public static Popup getCurrent() {
        return current;
    }

    public static final class Popup {
        public final ShareInfo shareInfo;
        public final ShareConfig.ViewAdapter adapter;
        public final View view;
        private final IPlatformShareCallback callback;
        private final Runnable onDismiss;

        Popup(ShareInfo shareInfo, ShareConfig.ViewAdapter adapter, View view, IPlatformShareCallback callback,
              Runnable onDismiss) {
            this.shareInfo = shareInfo;
            this.adapter = adapter;
            this.view = view;
            this.callback = callback;
            this.onDismiss = onDismiss;
        }

        /** The user picks a platform: the share is reported done and the popup closes. */
        public void choose(SharePlatform platform) {
            if (callback != null) {
                callback.onComplete(platform);
            }
            dismiss();
        }

        public void dismiss() {
            if (current == this) {
                current = null;
            }
            if (onDismiss != null) {
                onDismiss.run();
            }
        }
    }
}
