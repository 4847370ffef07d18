/*
 * Defines the participation locator contract; obtain() lazily creates a single
 * DefaultServiceLocator and returns it on every call.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.hundredseventyoneecwmvg.UserEXPRepository

abstract class UserParticipationServiceLocator{


    abstract fun getUserParticipationServiceLocator(context: Context): UserEXPRepository
    companion object {
        private var instance: UserParticipationServiceLocator? = null

        /**
         * The instance is never reset to null, so callers share one locator for the process
         * lifetime.
         */
        fun obtain(): UserParticipationServiceLocator {
            if (instance == null) {
                instance = DefaultServiceLocator()
            }
            return instance!!
        }
    }
}
