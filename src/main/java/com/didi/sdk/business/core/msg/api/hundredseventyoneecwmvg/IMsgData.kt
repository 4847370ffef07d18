/*
 * Declares a source that loads one page of a tab's messages and hands the PagerInfo result to the
 * supplied callback.
 */
package com.didi.sdk.business.core.msg.api.hundredseventyoneecwmvg

import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.NetRequestCallback

interface IMsgData {
    fun createData(tabType: Int, pageNo: Int,
                   pageSize: Int,
                   callback: NetRequestCallback<PagerInfo>)
}
