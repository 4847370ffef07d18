/*
 * Turns on a grey style from a flag kept in storage. init passes the white-page list to the
 * strategy and applies the stored flag at once. It then starts a request whose callback only
 * rewrites that flag. hookActivity reads the flag on every call, so a changed value reaches later
 * activities. Before init has stored the storage, hookActivity does nothing.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Activity
import android.app.Application
import com.didi.sdk.tools.widgets.graystyle.net.GreyStyleFlagRequest
import com.didi.sdk.tools.widgets.graystyle.storage.GreyStyleFlagStorage
import com.didi.sdk.tools.widgets.graystyle.strategy.normal.NormalGreyStyleStrategy

object GreyStyleManager {

    private val mStyleStrategy: GreyStyleStrategy by lazy { getGreyStyleStrategy() }

    private fun getGreyStyleStrategy(): NormalGreyStyleStrategy {
        return NormalGreyStyleStrategy()
    }

    private var mBizStorage: GreyStyleFlagStorage? = null

    @JvmStatic
    fun init(
        app: Application,
        bizRequest: GreyStyleFlagRequest,
        bizStorage: GreyStyleFlagStorage,
        whitePage: List<String>
    ) {
        // An empty list returns before storage is set, leaving hookActivity a no-op.
        if (whitePage.isEmpty()) return
        mStyleStrategy.setWhitePage(whitePage)
        mBizStorage = bizStorage
        // Apply the stored flag right away; the request only updates it for later
        if (bizStorage.isNeedApplyGreyStyle()) {
            mStyleStrategy.apply(app)
        }
        bizRequest.request(object : GreyStyleFlagRequest.Callback {
            override fun onNeedApplyGreyStyle() {
                bizStorage.setNeedApplyGreyStyle(true)
            }

            override fun onNoNeedApplyGreyStyle() {
                bizStorage.setNeedApplyGreyStyle(false)
            }
        })
    }

    @JvmStatic
    fun hookActivity(activity: Activity) {
        if (mBizStorage?.isNeedApplyGreyStyle() == true) {
            mStyleStrategy.hookActivity(activity)
        }
    }
}
