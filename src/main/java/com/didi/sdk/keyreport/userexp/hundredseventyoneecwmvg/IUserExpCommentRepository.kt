/*
 * Declares two asynchronous comment requests, one for a comment list and one for comment
 * configuration, each taking a parameter map and reporting through its own typed RpcService
 * callback.
 */
package com.didi.sdk.keyreport.userexp.hundredseventyoneecwmvg

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

interface IUserExpCommentRepository {

    fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

}
