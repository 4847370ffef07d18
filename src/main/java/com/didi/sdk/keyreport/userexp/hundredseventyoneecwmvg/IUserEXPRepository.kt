/*
 * Declares the contract for requesting an event's vote detail, which arrives asynchronously
 * through an RpcService callback instead of being returned.
 */
package com.didi.sdk.keyreport.userexp.hundredseventyoneecwmvg

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

interface IUserEXPRepository {

    fun fetchEventVoteDetail(params: HashMap<String, Any>, callBack: RpcService.Callback<EventVoteDetail>)

}
