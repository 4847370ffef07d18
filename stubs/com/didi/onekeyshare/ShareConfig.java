// Stand-in for the maker's share SDK (onekeyshare): its configuration, here the adapter that builds
// the share popup's view.
package com.didi.onekeyshare;

import android.content.Context;
import android.view.View;

import com.didi.onekeyshare.entity.ShareInfo;

public final class ShareConfig {

    private static final ShareConfig INSTANCE = new ShareConfig();

    private ViewAdapter viewAdapter;

    private ShareConfig() {
    }

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public void setViewAdapter(ViewAdapter adapter) {
        viewAdapter = adapter;
    }

    public ViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /** Builds the share popup's view for a share. */
    public interface ViewAdapter {
        View getView(Context context, ShareInfo shareInfo);
    }
}
