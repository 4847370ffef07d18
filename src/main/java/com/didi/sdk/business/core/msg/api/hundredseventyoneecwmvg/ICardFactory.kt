/*
 * Declares a factory that builds a card holder, or null, for a parent and view-type code, passing
 * a callback for unread-count changes.
 */
package com.didi.sdk.business.core.msg.api.hundredseventyoneecwmvg

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {
    fun createCard(parent: ViewGroup, viewType: Int, callBack: ViewHolderCallBack): Holder?

    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }
}
