package com.didi.sdk.business.core.sfc.api.interfaces

import com.didi.sdk.business.core.sfc.api.model.InviteParam

/**
 * 邀单功能api
 * */
interface IOrderInviteManager {
    /**
     * 移动邀单
     */
    fun inviteAndJumpTravelDetail(
        param: InviteParam?,
        listener: IOnInviteResultListener? = null,
    )

    /**
     *注册邀单结束监听
     *应用方直接实现IOnInviteResultListener接口
     */
    fun registerInviteResultListener(listener: IOnInviteResultListener)


    /**
     *取消注册邀单结束监听
     */
    fun unregisterInviteResultListener(listener: IOnInviteResultListener)
}
