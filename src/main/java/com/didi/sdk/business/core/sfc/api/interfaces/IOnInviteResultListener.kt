package com.didi.sdk.business.core.sfc.api.interfaces

/**
 * onInviteFinish邀单完成无异常回调
 * onInviteError邀单完成异常回调
 */
interface IOnInviteResultListener {
    //邀单完成回调
    fun onInviteFinish(){}

    //邀单异常回调
    fun onInviteError(){}
}
