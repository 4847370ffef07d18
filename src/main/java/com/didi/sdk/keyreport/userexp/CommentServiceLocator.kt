/*
 * Supplies the concrete comment locator that UserExpCommentServiceLocator.obtain() creates,
 * turning a Context into a repository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.CommentRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

class CommentServiceLocator : UserExpCommentServiceLocator() {

    /**
     * Each call builds a new repository around the CommentRpcService that RpcServiceFactory
     * returns for this base URL.
     */
    override fun getCommentServiceLocator(context: Context): UserExpCommentRepository {
        return UserExpCommentRepository(
            RpcServiceFactory.getCommentRpcService(
                context,
                CommentRpcService::class.java,
                "https://eco-map.service.example/"
            )
        )
    }
}
