// Stand-in for the maker's share SDK (onekeyshare): its share callbacks.
package com.didi.onekeyshare.callback;

import com.didi.onekeyshare.entity.SharePlatform;

public interface ICallback {

    interface IPlatformShareCallback {
        void onError(SharePlatform platform);
    }
}
