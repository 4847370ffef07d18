// Stand-in for the maker's share SDK (onekeyshare): a share straight to one platform. WeChat is not
// reachable here, so each share is kept (readable through getShares) and reported as an error of its
// platform.
package com.didi.onekeyshare;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.callback.ICallback.IPlatformShareCallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;

import java.util.ArrayList;
import java.util.List;

public final class DirectShareHelper {

    public static final DirectShareHelper instance = new DirectShareHelper();

    private final List<OneKeyShareInfo> shares = new ArrayList<>();

    private DirectShareHelper() {
    }

    public void share(FragmentActivity activity, OneKeyShareInfo info, IPlatformShareCallback callback) {
        shares.add(info);
        if (callback != null) {
            callback.onError(info == null ? null : info.platform);
        }
    }

    public List<OneKeyShareInfo> getShares() {
        return new ArrayList<>(shares);
    }
}
