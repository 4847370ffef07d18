/*
 * Implements IUserExpCommentRepository by forwarding comment-list and comment-config requests to
 * the injected RpcServiceComment. Each method passes the caller's parameter map and callback
 * straight through, so the callback alone delivers the outcome.
 */
package com.didi.sdk.keyreport.userexp.hundredseventyoneecwmvg

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService
import java.util.HashMap

class UserExpCommentRepository(private val rpcServiceComment: RpcServiceComment) : IUserExpCommentRepository {

    override fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>) {
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    /**
     * Uses the same service as the list request but reports an ExpCommentConfig instead of an
     * ExpCommentResult.
     */
    override fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>) {
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }
}
