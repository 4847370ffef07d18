/*
 * Supplies the concrete car-circle locator that UserExpCarCircleServiceLocator.obtain() creates,
 * turning a Context into a repository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.CarCircleRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {

    /**
     * Each call builds a new repository around the service that RpcServiceFactory returns for
     * CarCircleRpcService at this base URL.
     */
    override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
        return UserExpCarCircleRepository(
            RpcServiceFactory.getCarCircleRpcService(
                context,
                CarCircleRpcService::class.java,
                "https://lambda.service.example/"
            )
        )
    }
}
