/*
 * Wraps the share SDK in three entry points: a direct share, a popup tagged with the current page
 * name, and a single-platform popup that becomes a mini-program share when a path object is given.
 * The object's init puts the default view adapter on the shared ShareConfig singleton the first
 * time ShareManager is used. showSharePopupMenu swaps in the page adapter only around its own
 * popup call.
 */
package com.didi.sdk.foundation.share

import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.DirectShareHelper
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.SharePopupHelper
import com.didi.onekeyshare.callback.ICallback.IPlatformShareCallback
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.OmegaApi
import com.didi.sdk.foundation.share.view.DefaultShareViewAdapter
import com.didi.sdk.foundation.share.view.PageShareViewAdapter
import org.json.JSONObject

object ShareManager {

    init {
        ShareConfig.getInstance().setViewAdapter(DefaultShareViewAdapter())
    }

    /**
     * 直接分享到微信
     */
    @JvmStatic
    @JvmOverloads
    fun shareToWxDirectly(
        activity: FragmentActivity,
        shareInfo: OneKeyShareInfo,
        platformShareCallback: IPlatformShareCallback? = null
    ) {
        DirectShareHelper.instance.share(
            activity,
            shareInfo,
            platformShareCallback
        )
    }

    /**
     * 展示分享弹窗，并带上当前页面标识
     */
    @JvmStatic
    fun showSharePopupMenu(activity: FragmentActivity?, shareInfo: ShareInfo) {
        val pageId = OmegaApi.getInstance().getPageName(activity)
        val map = HashMap<String, String>()
        map["page"] = pageId
        // Replaces any extra map already on shareInfo, so only the "page" key is sent.
        shareInfo.extra = map

        // The adapter lives on the ShareConfig singleton, so it is set just before show and reset
        // just after. Later popups from other callers then get the default adapter again.
        ShareConfig.getInstance().setViewAdapter(PageShareViewAdapter())
        SharePopupHelper.show(activity, shareInfo, null, null, null)
        // 参数修改完成后立即进行重置
        ShareConfig.getInstance().setViewAdapter(DefaultShareViewAdapter())
    }

    /**
     * 分享到指定平台，path 不为空时按小程序分享
     */
    @JvmStatic
    fun showWXShare(
        activity: FragmentActivity?,
        title: String?, content: String?, url: String?,
        imageUrl: String?, path: JSONObject?,
        sharePlatform: SharePlatform,
        shareCallback: IPlatformShareCallback?
    ) {
        val platformList = ArrayList<SharePlatform>().apply {
            add(sharePlatform)
        }
        val shareInfo = ShareInfo().apply {
            this.title = title
            this.content = content
            this.url = url
            this.imageUrl = imageUrl
            this.platforms = platformList
            // With a path, the share type becomes "miniApp", and optString fills appId, path and
            // miniprogramType, giving "" for any missing key. Without a path, type and extra stay
            // as they are.
            if (path != null) {
                this.extra = HashMap()
                this.extra!!["appId"] = path.optString("appId")
                this.extra!!["path"] = path.optString("path")
                this.extra!!["miniprogramType"] = path.optString("miniprogramType")
                this.type = "miniApp"
            }
        }
        SharePopupHelper.show(activity, shareInfo, null, shareCallback, null)
    }

}
