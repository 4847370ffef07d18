/*
 * Defines the car-circle locator contract; callers reach it only through obtain(), which creates
 * one CarCircleServiceLocator lazily and reuses it.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {

    abstract fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository

    companion object{

        private var instance: UserExpCarCircleServiceLocator? = null

        /**
         * The instance is only ever assigned a non-null value, so after the null check the !! does
         * not throw.
         */
        fun obtain(): UserExpCarCircleServiceLocator {
            if (instance == null){
                instance = CarCircleServiceLocator()
            }
            return instance!!
        }

    }

}
