/*
 * Implements IUserEXPRepository by handing each vote-detail request to the injected
 * RpcServiceEventVote.
 */
package com.didi.sdk.keyreport.userexp.hundredseventyoneecwmvg

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

class UserEXPRepository(private val rpcServiceEventVote: RpcServiceEventVote) : IUserEXPRepository {

    override fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>) {
        // The params and callback pass straight through, so the caller's callback receives the
        // result; nothing is mapped, cached or caught here.
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }

}
