/*
 * Supplies the default locator that UserParticipationServiceLocator.obtain() creates, mapping a
 * Context to a UserEXPRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.VoteRpcService
import com.didi.sdk.keyreport.userexp.hundredseventyoneecwmvg.UserEXPRepository

class DefaultServiceLocator : UserParticipationServiceLocator() {

    /**
     * Each call wraps a new VoteRpcService from RpcServiceFactory.getRpcService1 in a fresh
     * repository.
     */
    override fun getUserParticipationServiceLocator(context: Context): UserEXPRepository {
        return UserEXPRepository(
            RpcServiceFactory.getRpcService1(context, VoteRpcService::class.java, "https://map-poi.vote.example")
        )
    }
}
